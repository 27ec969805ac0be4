/*
 * Declares coroutine-style login and profile fetches; each takes a request body and completes with
 * a Flow through the continuation.
 */
package auth;

import app.model.LoginRequest;
import app.model.ProfileRequest;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UserRepository {
    Object fetchLogin(LoginRequest body, Continuation<? super Flow> continuation);

    Object fetchProfile(ProfileRequest body, Continuation<? super Flow> continuation);
}
