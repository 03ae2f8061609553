package unnamed;

import android.content.Intent;
import android.view.View;

import app.splash.SplashGoMainCoroutine;
import app.storage.MetaKvStore;

import com.meta.browser.ui.splash.SplashActivity;

import java.util.Objects;

import s.a.p0;

/**
 * Kind 0 stores "agree_privacy" as true and then launches SplashGoMainCoroutine. Kind 1 opens the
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
                ((MetaKvStore) ((SplashActivity) target).settings.getValue()).getRepository().editor.putBoolean("agree_privacy", true);
                SplashActivity activity = (SplashActivity) target;
                Objects.requireNonNull(activity);
                q.a.a.a.d.z(p0.a, null, 0, new SplashGoMainCoroutine(activity, null), 3, null);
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
