/*
 * request fetches a nonce from UserService and publishes it on nonce. The caller later passes the
 * expected state and a returned URI to setSignInAppleResult. That URI's fragment is parsed into a
 * SiwaResult. Cancel, a failed nonce fetch and every parse outcome all arrive on the single result
 * LiveData.
 */
package com.lorvibex.presentation.menu.siwa

import javax.inject.Inject
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.UserService
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class SignInWithAppleViewModel @Inject constructor(
    private val userService: UserService,
) : ViewModel() {

    private val _result = MutableLiveData<SiwaResult>()
    val result: LiveData<SiwaResult> = _result

    private val _nonce = MutableLiveData<String?>()
    val nonce: LiveData<String?> = _nonce

    fun cancel() {
        // This assigns LiveData.value directly, so cancel must be called on the main thread.
        _result.value = SiwaResult.Cancel
    }

    fun request() {
        // A fetched nonce goes to nonce, while a failed fetch is reported as Failure on result.
        disposable = userService.getNonce().subscribeBy(
            onError = {
                _result.postValue(SiwaResult.Failure(it))
            },
            onSuccess = {
                _nonce.postValue(it)
            },
        )
    }

    fun setSignInAppleResult(state: String, url: Uri) {
        // This is also a direct value assignment, so it must be called on the main thread.
        _result.value = parseSignInStateFromUrlFragment(state, url)
    }

    /**
     * Turns a fragment such as code=abc&state=xyz into {code=abc, state=xyz}. It returns null when
     * the URI has no fragment. A repeated key keeps its last value, and values are not
     * URL-decoded.
     */
    private fun createFragmentMap(uri: Uri): Map<String, String>? {
        return uri.fragment
            ?.split("&")
            ?.map { it.split("=") }
            ?.associate { it[0] to it[1] }
    }

    /**
     * URLフラグメントからcodeを取り出し、stateが期待値と一致するか確かめる
     */
    private fun parseSignInStateFromUrlFragment(
        expectedState: String,
        uri: Uri
    ): SiwaResult {
        val fragmentMap = createFragmentMap(uri)
            ?: return SiwaResult.Failure(IllegalArgumentException("fragment not returned"))

        val code = fragmentMap["code"]
        val state = fragmentMap["state"]

        // A missing code is checked before the state. A missing state is null, so it never equals
        // the non-null expected state and yields a mismatch.
        return when {
            code == null -> SiwaResult.Failure(IllegalArgumentException("code not returned"))
            state != expectedState -> SiwaResult.Failure(IllegalArgumentException("state does not match"))
            else -> SiwaResult.Success(code)
        }
    }


    private var disposable: Disposable? = null

    public override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
