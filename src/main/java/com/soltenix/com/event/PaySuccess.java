package com.soltenix.com.event;

/**
 * 功能：支付成功
 */
public class PaySuccess {
}
