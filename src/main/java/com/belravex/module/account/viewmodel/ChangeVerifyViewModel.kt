package com.belravex.module.account.viewmodel

import com.belravex.module.account.repository.AccountBaseRepository
import javax.inject.Inject

// 修改绑定手机第一步：校验原手机号的验证码，得到原手机签名
class ChangeVerifyViewModel @Inject constructor(
    mRepository: AccountBaseRepository
) : SmsCodeViewModel(mRepository)
