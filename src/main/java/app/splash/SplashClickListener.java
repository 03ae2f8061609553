package app.splash;

import android.content.Intent;
import android.view.View;

import app.storage.MetaKvStore;

import com.meta.browser.ui.splash.SplashActivity;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Kind 0 stores "agree_privacy" as true and then launches goMain. Kind 1 opens the
 * home screen and exits. target must be a SplashActivity.
 */
public final class SplashClickListener implements View.OnClickListener
{
    public final int kind;

    public final Object target;


    @Override
    public final void onClick(View param1)
    {
        switch (kind)
        {
            case 0:
            {
                ((MetaKvStore) ((SplashActivity) target).settings.getValue()).getBrowserStore().kv.putBoolean("agree_privacy", true);
                SplashActivity activity = (SplashActivity) target;
                Objects.requireNonNull(activity);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> SplashGoMainCoroutineKt.goMain(activity, continuation));
                return;
            }
            case 1:
            {
                Intent homeIntent = new Intent("android.intent.action.MAIN");
                homeIntent.addCategory("android.intent.category.HOME");
                ((SplashActivity) target).startActivity(homeIntent);
                // Ends the process right after the home intent is sent, so the return below never
                // runs.
                System.exit(0);
                return;
            }
            default:
                // Any other kind throws NullPointerException.
                throw null;
        }
    }

    public SplashClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
