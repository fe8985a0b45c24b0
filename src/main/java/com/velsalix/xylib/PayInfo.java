/*
 * Plain holder for one purchase's product, order and price fields.
 */
package com.velsalix.xylib;

public class PayInfo {
    //角色充值信息
    public String productName;
    public String orderId;
    public String payRmb;
    public String productId;
}
