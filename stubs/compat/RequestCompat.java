// Stand-in for the request conversions inside androidx.privacysandbox's measurement manager
// (private there): turns the androidx requests into the platform's measurement requests.
package compat;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebTriggerParams;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import java.util.ArrayList;
import java.util.List;

public final class RequestCompat {
    private RequestCompat() {
    }

    public static android.adservices.measurement.DeletionRequest deletion(DeletionRequest request) {
        return new android.adservices.measurement.DeletionRequest.Builder()
                .setDeletionMode(request.getDeletionMode())
                .setMatchBehavior(request.getMatchBehavior())
                .setStart(request.getStart())
                .setEnd(request.getEnd())
                .setDomainUris(request.getDomainUris())
                .setOriginUris(request.getOriginUris())
                .build();
    }

    public static android.adservices.measurement.WebSourceRegistrationRequest webSource(
            WebSourceRegistrationRequest request) {
        List<WebSourceParams> params = new ArrayList<>();
        for (androidx.privacysandbox.ads.adservices.measurement.WebSourceParams param : request.getWebSourceParams()) {
            params.add(new WebSourceParams.Builder(param.getRegistrationUri())
                    .setDebugKeyAllowed(param.getDebugKeyAllowed()).build());
        }
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(params, request.getTopOriginUri())
                .setWebDestination(request.getWebDestination())
                .setAppDestination(request.getAppDestination())
                .setInputEvent(request.getInputEvent())
                .setVerifiedDestination(request.getVerifiedDestination())
                .build();
    }

    public static android.adservices.measurement.WebTriggerRegistrationRequest webTrigger(
            WebTriggerRegistrationRequest request) {
        List<WebTriggerParams> params = new ArrayList<>();
        for (androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams param : request.getWebTriggerParams()) {
            params.add(new WebTriggerParams.Builder(param.getRegistrationUri())
                    .setDebugKeyAllowed(param.getDebugKeyAllowed()).build());
        }
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(params, request.getDestination())
                .build();
    }
}
