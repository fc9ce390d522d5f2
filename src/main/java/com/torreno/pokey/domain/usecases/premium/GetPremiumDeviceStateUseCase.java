package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.premium.DeclaredDevices;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.model.premium.PremiumState;
import com.torreno.pokey.domain.model.premium.UserDevices;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

//Usa el dispositivo local si su estado es conocido; si no, obtiene el estado remoto
//y separa el dispositivo actual de los dispositivos secundarios
public class GetPremiumDeviceStateUseCase extends UseCase<UserDevices, Void> {

    private final PremiumRepository premiumRepository;
    private final UserRepository userRepository;

    @Inject
    public GetPremiumDeviceStateUseCase(ExecutorIO executorThread, ExecutorUI uiThread, PremiumRepository premiumRepository, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.premiumRepository = premiumRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<UserDevices> createObservableUseCase(Void args) {

        Device localPremiumDevice = premiumRepository.getLocalPremiumDevice();
        // A local device whose status is known is returned as-is, with no secondary devices and
        // zero declared counts, and no network call is made.
        if (localPremiumDevice.getStatus() != Device.Status.UNKNOWN) {
            return Observable.just(new UserDevices(localPremiumDevice, Collections.emptyList(), new DeclaredDevices(Collections.emptyList(), 0, 0)));
        } else {
            // Only an UNKNOWN local status causes a remote fetch.
            return premiumRepository.getRemotePremiumState(userRepository.getPanelistId())
                    .map(this::filterDeviceStatus);
        }
    }

    /**
     * Picks as the main device the remote device whose kind matches this device, whose OS is
     * Android and whose usage type matches the stored setting; all other remote devices become
     * secondary.
     */
    private UserDevices filterDeviceStatus(PremiumState premiumStateResponse) {
        Device mainDevice = new Device();
        List<Device> secondaryDevices = new ArrayList<>();
        // Despite the name, this holds SMARTPHONE or TABLET according to the isSmartphone
        // resource.
        Device.Kind tabletKind = null;

        if (BaseApplication.getApp().getApplicationContext().getResources().getBoolean(R.bool.isSmartphone)) {//SMARTPHONE
            tabletKind = Device.Kind.SMARTPHONE;
        } else {//TABLET
            tabletKind = Device.Kind.TABLET;
        }

        Device.Os androidOs = Device.Os.ANDROID;

        // Defaults to the string form of HOME when no usage type has been stored.
        String usageTypeSetting = BaseApplication.getApp().getSharedPreferences().getString("METER-STATE-USE-TYPE", String.valueOf(Device.UsageType.HOME));

        if (premiumStateResponse.getDevices().isEmpty()) {
            //No tenemos un dispositivo declarado en el backend
            if (BaseApplication.getApp().getApplicationContext().getResources().getBoolean(R.bool.isSmartphone)) {//SMARTPHONE
                mainDevice.setKind(Device.Kind.SMARTPHONE);
            } else {//TABLET
                mainDevice.setKind(Device.Kind.TABLET);
            }
        } else {
            //Tenemos al menos un dispositivo declarado en el backend
            mainDevice.setKind(tabletKind);
        }

        // Any stored value other than exactly "HOME" is treated as WORK.
        if (usageTypeSetting.equals("HOME")) {
            mainDevice.setUsageType(Device.UsageType.HOME);
        } else {
            mainDevice.setUsageType(Device.UsageType.WORK);
        }

        // If several devices match, the last one wins and the earlier matches are dropped from
        // both the main slot and the secondary list.
        for (Device device : premiumStateResponse.getDevices()) {
            //Comprobamos si tenemos el mismo tipo de dispositivo (al menos en cuanto al sistema operativo) y si es del mismo caso de uso
            if (device.getKind() == tabletKind && device.getOs() == androidOs && device.getUsageType().toString().equals(usageTypeSetting)) {
                mainDevice = device;
            } else { //No lo es, por lo tanto se añade a secundario
                secondaryDevices.add(device);
            }
        }
        // When nothing matches, the main device is the freshly built one carrying only kind and
        // usage type.
        return new UserDevices(mainDevice, secondaryDevices, premiumStateResponse.getDeclared());
    }
}
