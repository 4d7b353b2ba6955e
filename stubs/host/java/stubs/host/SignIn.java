// Host stand-in: signs a user in through the app's own login call, as the login screen does.
package stubs.host;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.source.repository.DataRepository;

/**
 * Signs in with DataRepository.login against the server and saves the login with saveAuthBean.
 */
public final class SignIn {

    private SignIn() {
    }

    /** The first seeded user's phone and password. */
    public static String[] seededUser() {
        JsonObject user = HostRunner.SERVER.store().list("users").get(0);
        return new String[]{user.get("phone").getAsString(), user.get("password").getAsString()};
    }

    /** Signs in and says how it went. */
    public static String signIn(Device device, String login, String password) {
        DataRepository repository = new DataRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        String[] outcome = new String[1];
        repository.login(login, password).subscribe(new BaseSubscriber<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                repository.saveAuthBean(data);
                outcome[0] = "signed in as " + data.getUser().getName() + " (user " + data.getUser_id() + ")";
            }

            @Override
            protected void onFailure(String message, int code) {
                outcome[0] = "sign-in refused: " + message;
            }

            @Override
            protected void onException(Throwable throwable) {
                outcome[0] = "sign-in failed: " + throwable;
            }
        });
        device.waitFor(() -> outcome[0] != null, 10000);
        return outcome[0];
    }
}
