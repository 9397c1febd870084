// Stand-in for the channel's pool SDK (a sign-in, billing and reporting service that no registry serves).
package com.gzyouai.fengniao.sdk.framework;

/** The signed-in account, filled by PoolSdkHelper.login. */
public class PoolLoginInfo {

    String username;
    String custom;
    String userType;
    String timestamp;
    String serverSign;
    String openID;
    String token;

    public String getUsername() { return username; }

    public String getCustom() { return custom; }

    public String getUserType() { return userType; }

    public String getTimestamp() { return timestamp; }

    public String getServerSign() { return serverSign; }

    public String getOpenID() { return openID; }

    public String getToken() { return token; }
}
