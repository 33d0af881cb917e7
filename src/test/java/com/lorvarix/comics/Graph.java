package com.lorvarix.comics;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import app.di.AppComponent;
import app.di.SubcomponentImpl;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's object graph as ComicsApplication creates it, the view models its view-model
 * component builds for Hilt's factory, and the waits the tests share.
 */
public final class Graph {
    private Graph() {
    }

    public static AppComponent app() {
        return (AppComponent) ((ComicsApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** A view model of {@code type} from the view-model map that HiltViewModelFactory reads. */
    public static <T> T viewModel(Class<T> type) {
        SubcomponentImpl.ViewModelScope scope = (SubcomponentImpl.ViewModelScope) new SubcomponentImpl(app(), null)
                .viewModelComponentBuilder().savedStateHandle(new SavedStateHandle())
                .viewModelLifecycle(new RetainedLifecycleImpl()).build();
        return type.cast(scope.getHiltViewModelMap().get(type).get());
    }

    /** A signed-in account as the sign-in stores it: address, user token and user id. */
    public static void signIn(String email, String token, long userId) {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        Account account = new Account(email, "com.lorvarix");
        Bundle data = new Bundle();
        data.putString("userId", String.valueOf(userId));
        accounts.addAccountExplicitly(account, "pw", data);
        accounts.setAuthToken(account, "oauth2:https://lorvarix.com", token);
    }

    /** Runs the main looper until {@code done} holds or twenty seconds pass; returns whether it holds. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
