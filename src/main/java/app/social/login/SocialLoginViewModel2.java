/*
 * Declares the contract for the social login view model. For each provider, and for linking and
 * unlinking, it exposes a pair of LiveData streams, one for state and one for error, for the UI to
 * observe. It also declares the actions that start each flow from a Fragment, a Facebook
 * CallbackManager, OAuth1 credentials or a ContextWrapper, plus resetLoginState. Implementations
 * decide which streams each action updates.
 */
package app.social.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.content.ContextWrapper;
import app.flow7.ViewModelHolder;
import com.facebook.CallbackManager;
import com.lorvarix.library.data.core.authorize.OAuth1AccessCredentials;

public abstract class SocialLoginViewModel2 extends ViewModel {
   public abstract LiveData getFacebookLoginError();

   public abstract LiveData getFacebookLoginState();

   public abstract LiveData getGoogleLoginError();

   public abstract LiveData getGoogleLoginState();

   public abstract LiveData getLinkError();

   public abstract LiveData getLinkState();

   /**
    * This is the only getter typed MutableLiveData, so holders of it can also write the login
    * result.
    */
   public abstract MutableLiveData getLoginResult();

   public abstract LiveData getNaverLoginError();

   public abstract LiveData getNaverLoginState();

   public abstract LiveData getKakaoLoginError();

   public abstract LiveData getKakaoLoginState();

   public abstract LiveData getUnlinkError();

   public abstract LiveData getUnlinkState();

   public abstract void linkSocialAccount(ContextWrapper request);

   public abstract void loginWithFacebook(Fragment fragment, CallbackManager callbackManager);

   public abstract void loginWithGoogle(Fragment fragment);

   /**
    * Naver login also receives a ViewModelHolder alongside the fragment.
    */
   public abstract void loginWithNaver(Fragment fragment, ViewModelHolder holder);

   public abstract void loginWithKakao(Fragment fragment);

   public abstract void loginWithTwitter(OAuth1AccessCredentials credentials);

   public abstract void resetLoginState();

   public abstract void unlinkSocialAccount(ContextWrapper request);
}
