/*
 * Helpers for registration tests that drive the UI through a Device and read the host server's
 * store directly through HostRunner.SERVER. openRegisterForm must run first. requestCode then
 * polls the store's verify_codes table, register fills the remaining fields, and registerFromStart
 * chains all three with a fixed password. user and sentCode look up records by phone and return
 * null when nothing matches.
 */
package com.taldatix.quanquan.modules.login;

import com.google.gson.JsonObject;

import stubs.host.Device;
import stubs.host.HostRunner;

/**
 * A new user's way in, as they take it: from the app's start to the registration form, the code
 * that arrives by SMS, and the form sent.
 */
public final class SignUp {

    private SignUp() {
    }

    /** Starts the app as a guest and opens the registration form from the login form. */
    public static void openRegisterForm(Device device) {
        device.startLauncher();
        device.tap("tv_to_register");
    }

    /** Asks for a code for the phone and waits for the SMS; the code, or null when none came. */
    public static String requestCode(Device device, String phone) {
        device.type("et_register_phone", phone);
        device.tap("bt_register_code");
        // The result of waitFor is ignored and the second lookup decides, so a code that never
        // arrives yields null instead of failing here.
        device.waitFor(() -> sentCode(phone) != null, 10000);
        return sentCode(phone);
    }

    /** The code the server sent to the phone and keeps, or null. */
    public static String sentCode(String phone) {
        // Returns the first verify_codes row whose account equals the phone; when several rows
        // match, the later ones are never reached.
        for (JsonObject code : HostRunner.SERVER.store().list("verify_codes")) {
            if (phone.equals(code.get("account").getAsString())) {
                return code.get("code").getAsString();
            }
        }
        return null;
    }

    /** Fills the rest of the form and sends it. */
    public static void register(Device device, String code, String name, String password) {
        device.type("et_register_code", code);
        device.type("et_register_name", name);
        device.type("et_register_password", password);
        device.tap("bt_register");
    }

    /** Registers a new user from the app's start; the self-introduction is then on top. */
    public static void registerFromStart(Device device, String phone, String name) {
        openRegisterForm(device);
        // requestCode runs before register because its result is the code argument; the password
        // is always abc12345.
        register(device, requestCode(device, phone), name, "abc12345");
        // Matches the top activity by simple class name and does not report whether the wait timed
        // out.
        device.waitFor(() -> device.top().getClass().getSimpleName().equals("SelfActivity"), 10000);
    }

    /** The server's record of the user with the phone, or null. */
    public static JsonObject user(String phone) {
        for (JsonObject user : HostRunner.SERVER.store().list("users")) {
            // Users with no phone or a JSON null phone are skipped, so getAsString never runs on
            // them.
            if (user.get("phone") != null && !user.get("phone").isJsonNull() && phone.equals(user.get("phone").getAsString())) {
                return user;
            }
        }
        return null;
    }
}
