package auth;

import model.LoginRequest;
import app.model.ProfileRequest;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.i_2;

/**
 * Each method is a Kotlin suspend function seen from Java: it returns the result, or the coroutine
 * suspension marker if it suspends.
 */
public interface UserRepository {
    Object fetchLogin(LoginRequest body, Continuation<? super i_2> continuation);

    Object fetchProfile(ProfileRequest body, Continuation<? super i_2> continuation);
}
