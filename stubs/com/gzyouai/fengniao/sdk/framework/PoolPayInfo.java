// Stand-in for the channel's pool SDK (a sign-in, billing and reporting service that no registry serves).
package com.gzyouai.fengniao.sdk.framework;

/** One order, as the game hands it to PoolSdkHelper.pay. */
public class PoolPayInfo {

    private String amount, serverID, serverName, roleID, roleName, roleLevel;
    private String productID, productName, productDesc, exchange, custom;

    public void setAmount(String amount) { this.amount = amount; }

    public void setServerID(String serverID) { this.serverID = serverID; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setRoleID(String roleID) { this.roleID = roleID; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    public void setProductID(String productID) { this.productID = productID; }

    public void setProductName(String productName) { this.productName = productName; }

    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

    public void setExchange(String exchange) { this.exchange = exchange; }

    public void setCustom(String custom) { this.custom = custom; }

    public String getAmount() { return amount; }

    public String getServerID() { return serverID; }

    public String getServerName() { return serverName; }

    public String getRoleID() { return roleID; }

    public String getRoleName() { return roleName; }

    public String getRoleLevel() { return roleLevel; }

    public String getProductID() { return productID; }

    public String getProductName() { return productName; }

    public String getProductDesc() { return productDesc; }

    public String getExchange() { return exchange; }

    public String getCustom() { return custom; }

    @Override
    public String toString() {
        return "amount=" + amount + " product=" + productID + " role=" + roleID + " server=" + serverID + " custom=" + custom;
    }
}
