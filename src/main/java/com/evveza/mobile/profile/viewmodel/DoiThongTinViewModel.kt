package com.evveza.mobile.profile.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DoiThongTinViewModel : BaseViewModel() {
    // 基本信息
    var username = StringObservableField()
    var phone = StringObservableField()
    var email = StringObservableField()
    var address = StringObservableField()
    var password = StringObservableField()
    var newPassword = StringObservableField()
    var confirmPassword = StringObservableField()
    var nickname = StringObservableField()

    // 错误状态
    var nameError = BooleanObservableField()
    var phoneError = BooleanObservableField()
    var passwordError = BooleanObservableField()

    // 错误提示显示状态
    var nameErrorVisibility =  object : ObservableInt(username) {
        override fun get(): Int {
            return if (username.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
    var phoneErrorVisibility =  object : ObservableInt(email) {
        override fun get(): Int {
            return if (email.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Same rule for address: hidden while empty, shown once it holds any text.
     */
    var addressErrorVisibility =  object : ObservableInt(address) {
        override fun get(): Int {
            return if (address.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
    var passwordErrorVisibility =  object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }


}
