package com.belravex.module.account.viewmodel

import com.belravex.module.account.repository.AccountBaseRepository
import javax.inject.Inject

// 忘记密码：校验手机验证码，得到重置密码的签名
class LoginForgetViewModel @Inject constructor(
    mRepository: AccountBaseRepository
) : SmsCodeViewModel(mRepository)
