/*
 * Holds login, profile and input-check results as read-only LiveData, each backed by a private
 * MutableLiveData that only this class writes. callLogin and fetchProfile wrap their arguments in
 * a request, run the matching use case inside viewModelScope and post the value handed to the
 * onSuccess block. checkInvalidUserInput runs synchronously and posts exactly one
 * InputValidateType per call.
 */
package com.talsazo.example.viewmodel

import domain.model.ActivityModel
import domain.model.LoginModel
import app.model.LoginRequest
import app.model.ProfileRequest
import app.usecase.LoginUseCase
import app.usecase.ProfileUseCase
import app.validation.InputValidateType
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class ExampleViewModel(
    private val exampleFetchLoginUseCase: LoginUseCase,
    private val exampleFetchProfileUseCase: ProfileUseCase
) : LoginViewModel(), LoginViewModel.LoginInputActions {

    /**
     * Returns this, so the view model also handles the input actions it exposes.
     */
    override val input: LoginViewModel.LoginInputActions
        get() = this

    private val loginData: MutableLiveData<LoginModel> = MutableLiveData()
    override val login: LiveData<LoginModel> = loginData

    private val profileData: MutableLiveData<ActivityModel> = MutableLiveData()
    override val profile: LiveData<ActivityModel> = profileData

    private val validateInputData: MutableLiveData<InputValidateType> = MutableLiveData()
    override val validateInput: LiveData<InputValidateType> = validateInputData


    override fun callLogin(user: String, pass: String) {
        // viewModelScope is cancelled when the view model is cleared, ending any request still
        // running in it.
        viewModelScope.launch {
            onSuccess(exampleFetchLoginUseCase.execute(
                LoginRequest(
                    password = pass,
                    username = user
                )
            )) {
                // postValue may run off the main thread; if several posts land before the main
                // thread delivers, observers see only the last.
                loginData.postValue(it)
            }
        }
    }

    override fun checkInvalidUserInput(user: String, pass: String) {
        // Branches are tried in order, so emptiness beats length and length beats format: user
        // "ab" with pass "" gives PASS_EMPTY, and user "abc" with pass "abcd" gives MINIMUM_USER.
        when {
            user.isEmpty() && pass.isEmpty() -> {
                validateInputData.postValue(InputValidateType.EMPTY)
            }
            user.isEmpty() -> {
                validateInputData.postValue(InputValidateType.USER_EMPTY)
            }
            pass.isEmpty() -> {
                validateInputData.postValue(InputValidateType.PASS_EMPTY)
            }
            user.length < 4 && pass.length < 4 -> {
                validateInputData.postValue(InputValidateType.MINIMUM)
            }
            user.length < 4 -> {
                validateInputData.postValue(InputValidateType.MINIMUM_USER)
            }
            pass.length < 4 -> {
                validateInputData.postValue(InputValidateType.MINIMUM_PASS)
            }
            // A user matching PatternsCompat.EMAIL_ADDRESS succeeds at once, so the character check below is skipped for
            // such values.
            PatternsCompat.EMAIL_ADDRESS.matcher(user).matches() -> {
                validateInputData.postValue(InputValidateType.SUCCESS)
            }
            // Only letters, digits and @ & , . - are allowed, so "john_doe" with a valid password
            // gives FORMAT_VALIDATE; the pattern is recompiled on every call.
            !Pattern.compile("[a-zA-Z0-9@&,.-]*").matcher(user).matches() -> {
                validateInputData.postValue(InputValidateType.FORMAT_VALIDATE)
            }
            else -> {
                validateInputData.postValue(InputValidateType.SUCCESS)
            }
        }
    }

    override fun fetchProfile(id: Int) {
        viewModelScope.launch {
            onSuccess(exampleFetchProfileUseCase.execute(
                ProfileRequest(
                    id = id
                )
            )) {
                profileData.postValue(it)
            }
        }
    }
}
