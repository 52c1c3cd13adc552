package com.garraro.user.dto.account;

/**
 * 账户类型：咿啦币余额变动作用于哪个余额（fastjson 按枚举名序列化）
 */
public enum AccountTypeEnum {
    /**
     * 非ios余额(balance)
     */
    ELLA_ACCOUNT,
    /**
     * ios余额(iosBalance)
     */
    IOS_ACCOUNT
}
