/*
 * Finds the device's place off the main thread. findPlace picks the newest last-known fix from GPS
 * and network, reverse-geocodes it to one address and joins its province, city and district.
 * getCurrentLocation runs that on an IO thread and answers the view on the main thread, with null
 * for every failure.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.taldatix.quanquan.base.AppBasePresenter;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Finds where the device is from the last place the location service knows, named by the
 * geocoder as "province city district".
 */
public class CircleLocationPresenter extends AppBasePresenter<CircleLocationContract.View>
        implements CircleLocationContract.Presenter {

    @Inject
    public CircleLocationPresenter(CircleLocationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentLocation() {
        // Any exception, such as a geocoder IO error or a missing location permission, reaches the
        // error branch and becomes null.
        addSubscription(Observable.fromCallable(this::findPlace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(place -> mRootView.setCurrentLocation(place),
                        throwable -> mRootView.setCurrentLocation(null)));
    }

    @SuppressWarnings("MissingPermission")
    private String findPlace() throws Exception {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // The newer fix wins, so a GPS fix ten minutes old loses to a network fix one minute old;
        // a provider with no fix is skipped.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (location == null || known.getTime() > location.getTime())) {
                location = known;
            }
        }
        if (location == null) {
            return null;
        }
        // Reverse geocoding can block on the network, which is why this runs on the IO scheduler;
        // only the best match is asked for.
        List<Address> addresses = new Geocoder(mContext, Locale.CHINA)
                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        Address address = addresses.get(0);
        StringBuilder place = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()}) {
            // Empty parts are skipped, and so is any part already contained in the text, so parts
            // "A", "A" and "B" give "A B".
            if (!TextUtils.isEmpty(part) && place.indexOf(part) < 0) {
                place.append(place.length() == 0 ? "" : " ").append(part);
            }
        }
        return place.length() == 0 ? null : place.toString();
    }
}
