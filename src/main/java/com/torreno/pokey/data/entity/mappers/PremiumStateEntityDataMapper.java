/*
 * Converts a premium status response into a PremiumState domain object. Scalar fields are copied
 * unchanged. The device list is rebuilt one Device per entity, with the raw strings for usage
 * type, kind, status and OS turned into enum values. The declared-devices block becomes a
 * DeclaredDevices holding one entry per pending unit. The string-to-enum helpers send unrecognised
 * values to a fallback constant instead of failing.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.premium.DeclaredDeviceEntity;
import com.torreno.pokey.data.entity.premium.DeviceEntity;
import com.torreno.pokey.data.responses.premium.DeclaredDevicesResponse;
import com.torreno.pokey.data.responses.premium.PremiumStatusResponse;
import com.torreno.pokey.domain.model.premium.DeclaredDevice;
import com.torreno.pokey.domain.model.premium.DeclaredDevices;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.model.premium.PremiumState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class PremiumStateEntityDataMapper implements DataMapper<PremiumStatusResponse, PremiumState> {

    @Inject
    public PremiumStateEntityDataMapper() {
    }

    @Override
    public PremiumState map(PremiumStatusResponse premiumState) {
        // The device list and the declared block are both iterated, so a null for either throws a
        // NullPointerException here rather than giving an empty result.
        return new PremiumState(premiumState.getPublicId(), premiumState.getStatus(),
                premiumState.getParticipations(), premiumState.getTimestamp(),
                premiumState.getUrl(), premiumState.getPinCode(), premiumState.getCountry(),
                mapDevices(premiumState.getDevices()), mapDeclaredDevices(premiumState.getDeclared()));
    }

    private DeclaredDevices mapDeclaredDevices(DeclaredDevicesResponse declaredEntity) {
        List<DeclaredDevice> declaredDevices = new ArrayList<>();
        for (DeclaredDeviceEntity declaredDeviceEntity : declaredEntity.getDevices()) {
            // Each entity adds as many identical entries as its pending count. For example, kind
            // "TABLET" with pending 3 and total 5 adds three DeclaredDevice(TABLET, 3, 5). A
            // pending count of zero or less adds none.
            for (int i = 0; i < declaredDeviceEntity.getPending(); i++) {
                declaredDevices.add(new DeclaredDevice(mapKind(declaredDeviceEntity.getKind()),
                        declaredDeviceEntity.getPending(), declaredDeviceEntity.getTotal()));
            }
        }

        // The totals come from the response-level fields and are not summed from the entries built
        // above.
        return new DeclaredDevices(declaredDevices, declaredEntity.getTotal(),
                declaredEntity.getPending());
    }

    private List<? extends Device> mapDevices(List<DeviceEntity> deviceEntityList) {
        List<Device> deviceList = new ArrayList<>();
        Device device;

        for (DeviceEntity deviceEntity : deviceEntityList) {
            // A fresh Device is created on each pass because Device is filled through setters;
            // reusing one object would make every list slot point at the last entity.
            device = new Device();
            device.setPublicId(deviceEntity.getPublicId());
            device.setUsageType(mapUsageType(deviceEntity.getUsageType()));
            device.setKind(mapKind(deviceEntity.getKind()));
            device.setStatus(mapStatus(deviceEntity.getStatus()));
            device.setOs(mapOs(deviceEntity.getOs()));
            device.setLastActivity(deviceEntity.getLastActivity());
            device.setFirstActivity(deviceEntity.getFirstActivity());

            deviceList.add(device);
        }

        return deviceList;
    }

    private Device.Os mapOs(String os) {
        // A switch on a String throws a NullPointerException when the value is null. Any
        // unrecognised text, including lowercase "android", falls through to WINDOWS.
        switch (os) {
            case "ANDROID":
                return Device.Os.ANDROID;
            case "OSX":
                return Device.Os.OSX;
            case "IOS":
                return Device.Os.IOS;
            case "WINDOWS":
            default:
                return Device.Os.WINDOWS;
        }
    }

    private Device.Status mapStatus(String status) {
        // A null status throws here. Any value other than ACTIVE or INACTIVE becomes PENDING.
        switch (status) {
            case "ACTIVE":
                return Device.Status.ACTIVE;
            case "INACTIVE":
                return Device.Status.INACTIVE;
            case "PENDING":
            default:
                return Device.Status.PENDING;
        }
    }

    private Device.Kind mapKind(String kind) {
        // This is shared by real and declared devices. Unrecognised kinds map to DESKTOP, and null
        // throws.
        switch (kind) {
            case "TABLET":
                return Device.Kind.TABLET;
            case "SMARTPHONE":
                return Device.Kind.SMARTPHONE;
            case "CHROME_PLUGIN":
                return Device.Kind.CHROME_PLUGIN;
            case "FIREFOX_PLUGIN":
                return Device.Kind.FIREFOX_PLUGIN;
            case "SAFARI_PLUGIN":
                return Device.Kind.SAFARI_PLUGIN;
            case "DESKTOP":
            default:
                return Device.Kind.DESKTOP;
        }
    }

    private Device.UsageType mapUsageType(String usageType) {
        // Calling equals on the literal makes this null-tolerant. Anything except an exact "HOME",
        // including null or "home", becomes WORK.
        return "HOME".equals(usageType) ? Device.UsageType.HOME : Device.UsageType.WORK;
    }

}
