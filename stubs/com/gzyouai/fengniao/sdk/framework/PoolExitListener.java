// Stand-in for the channel's pool SDK (a sign-in, billing and reporting service that no registry serves).
package com.gzyouai.fengniao.sdk.framework;

public interface PoolExitListener {
    void onExitGame();
}
