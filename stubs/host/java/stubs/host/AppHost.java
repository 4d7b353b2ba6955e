// Host stand-in: the README's start command; runs the app under Robolectric and takes a user's commands on standard input.
package stubs.host;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Usage: {@code AppHost [--as LOGIN PASSWORD | --guest] [Activity [key=value | key:int=1 | key:long=1 | key:bool=true | key:Class=JSON ...]]}.
 * Signs a seeded user in through the app's own login call (unless --guest), starts the activity with
 * the extras as the app starts it (the launcher's activity when none is named), prints the screen and then reads commands: print, tap ID|TEXT,
 * type ID TEXT, enter ID (the keyboard's action key), scroll LIST N, back, wait [SECONDS], pick FILE (answers the app's gallery
 * or camera request), put FILE (copies a file into the device's storage), quit.
 */
@RunWith(HostRunner.class)
public class AppHost {

    /** The arguments reach the app's sandbox, where this class is loaded again, as a system property. */
    private static final String ARGS = "host.args";

    public static void main(String[] arguments) {
        System.setProperty(ARGS, String.join("\n", arguments));
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        HostRunner.SERVER.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String joined = System.getProperty(ARGS, "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
        int next = 0;
        String login = null;
        String password = null;
        if (args.length > next && args[next].equals("--guest")) {
            next++;
        } else if (args.length > next + 2 && args[next].equals("--as")) {
            login = args[next + 1];
            password = args[next + 2];
            next += 3;
        } else {
            login = SignIn.seededUser()[0];
            password = SignIn.seededUser()[1];
        }
        Device device = new Device();
        if (login != null) {
            System.out.println(SignIn.signIn(device, login, password));
        }
        if (args.length > next) {
            Intent intent = new Intent();
            intent.setComponent(activity(args[next++]));
            for (; next < args.length; next++) {
                putExtra(intent, args[next]);
            }
            device.start(intent);
        } else {
            device.startLauncher();
        }
        System.out.print(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "print":
                        break;
                    case "tap":
                        if (!device.tap(line.substring(4).trim())) {
                            System.out.println("(disabled: the tap does nothing)");
                        }
                        break;
                    case "type":
                        device.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        device.enter(line.substring(5).trim());
                        break;
                    case "scroll":
                        device.scroll(words[1], Integer.parseInt(words[2]));
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitMs(words.length > 1 ? (long) (Double.parseDouble(words[1]) * 1000) : 2000);
                        break;
                    case "pick":
                        device.pick(new File(line.substring(4).trim()).getAbsoluteFile());
                        break;
                    case "put":
                        System.out.println("on the device: " + device.put(new File(line.substring(3).trim()).getAbsoluteFile()));
                        break;
                    default:
                        System.out.println("commands: print, tap ID|TEXT, type ID TEXT, enter ID, scroll LIST N, back, wait [SECONDS],"
                                + " pick FILE, put FILE, quit");
                        continue;
                }
                System.out.print(device.screen());
            } catch (RuntimeException e) {
                System.out.println("!! " + e);
            }
            if (device.top() == null) {
                System.out.println("(the app has closed its last screen)");
            }
        }
    }

    /** The declared activity whose class name, or simple class name, is given. */
    private static ComponentName activity(String name) throws PackageManager.NameNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return new ComponentName(pkg, info.name);
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    private static void putExtra(Intent intent, String arg) throws IOException {
        int eq = arg.indexOf('=');
        String key = arg.substring(0, eq);
        String value = arg.substring(eq + 1);
        if (key.endsWith(":int")) {
            intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        } else if (key.endsWith(":long")) {
            intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
        } else if (key.endsWith(":bool")) {
            intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        } else if (key.contains(":")) {
            // an object of the app's class named (simply or fully), read from JSON as Gson reads it
            String name = key.substring(0, key.indexOf(':'));
            Object object = new GsonBuilder().registerTypeAdapterFactory(NAMED).create()
                    .fromJson(value, appClass(key.substring(name.length() + 1)));
            if (object instanceof Parcelable) {
                intent.putExtra(name, (Parcelable) object);
            } else {
                intent.putExtra(name, (Serializable) object);
            }
        } else {
            intent.putExtra(key, value);
        }
    }

    /** Reads an object of an abstract class from JSON that names its class: {"class": "EMTextMessageBody", ...}. */
    private static final TypeAdapterFactory NAMED = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            // primitive types and arrays are abstract and final
            return !Modifier.isAbstract(raw.getModifiers()) || Modifier.isFinal(raw.getModifiers()) || raw.isInterface()
                    || raw.getName().startsWith("java") ? null
                    : new TypeAdapter<T>() {
                        @Override
                        public void write(JsonWriter out, T value) {
                            throw new UnsupportedOperationException();
                        }

                        @Override
                        @SuppressWarnings("unchecked")
                        public T read(JsonReader in) throws IOException {
                            JsonObject json = gson.getAdapter(JsonObject.class).read(in);
                            return (T) gson.fromJson(json, appClass(json.remove("class").getAsString()));
                        }
                    };
        }
    };

    /** The class of that name, or the one of that simple name among the app's compiled classes. */
    private static Class<?> appClass(String name) throws IOException {
        Path classes = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(classes)) {
            return Class.forName(name.contains(".") ? name : files.filter(file -> file.getFileName().toString().equals(name + ".class"))
                    .findFirst().map(file -> classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'))
                    .orElse(name));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no class " + name, e);
        }
    }
}
