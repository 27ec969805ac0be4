/*
 * Defines a login screen's view-model contract. Screens call the actions on input, which return
 * nothing, and read the results by observing the three LiveData outputs.
 */
package com.talsazo.example.viewmodel

import androidx.lifecycle.LiveData
import app.validation.InputValidateType
import com.talsazo.core.base.BaseViewModel2
import domain.model.ActivityModel
import domain.model.LoginModel

abstract class LoginViewModel : BaseViewModel2() {

    // Output - LiveData
    abstract val validateInput: LiveData<InputValidateType>
    abstract val login: LiveData<LoginModel>
    abstract val profile: LiveData<ActivityModel>

    // Input
    abstract val input: LoginInputActions

    interface LoginInputActions {
        fun checkInvalidUserInput(user: String, pass: String)
        fun callLogin(user: String, pass: String)
        fun fetchProfile(id: Int)
    }
}
