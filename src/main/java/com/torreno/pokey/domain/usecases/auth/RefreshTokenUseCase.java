/*
 * Repeats the login call synchronously and, when the server asks for it, registers a new
 * installation id before handing back the raw Retrofit response. Both repositories must be set
 * through the setters before execute runs; the user-auth one is used on every call, the
 * installation-id one only on a renew status.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.data.responses.login.LoginResponse;
import com.torreno.pokey.domain.repositories.InstallationIdRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;

import java.io.IOException;

import retrofit2.Response;

/**
 * Logs in again, synchronously, to get a fresh session. The repositories are set by
 * RepositoryModule.provideAuthUserRepository, not by the constructor.
 */
public class RefreshTokenUseCase {

    private UserAuthRepository userAuthRepository;
    private InstallationIdRepository installationIdRepository;

    public RefreshTokenUseCase() {
    }

    public UserAuthRepository getUserAuthRepository() {
        return userAuthRepository;
    }

    public void setUserAuthRepository(UserAuthRepository userAuthRepository) {
        this.userAuthRepository = userAuthRepository;
    }

    public InstallationIdRepository getInstallationIdRepository() {
        return installationIdRepository;
    }

    public void setInstallationIdRepository(InstallationIdRepository installationIdRepository) {
        this.installationIdRepository = installationIdRepository;
    }

    /**
     * As on login, a "RENEW" installation-id status sends a new installation id for the panelist.
     */
    public Response<LoginResponse> execute(Params params) throws IOException {
        // execute blocks the calling thread until the response arrives, and network failures
        // surface as the IOException this method throws.
        Response<LoginResponse> response =
                userAuthRepository.refreshToken(params.userName, params.password).execute();
        // body is null for an unsuccessful or empty response, which skips the renewal and still
        // returns the response.
        LoginResponse login = response.body();
        // equalsIgnoreCase is false for a null status, so RENEW in any letter case matches and a
        // missing status does not.
        if (login != null && login.getPanelistId() != null
                && "RENEW".equalsIgnoreCase(login.getInstallationIdStatus())) {
            installationIdRepository.sendInstallationId(login.getPanelistId(),
                    installationIdRepository.generateInstallationId());
        }
        return response;
    }

    /**
     * Holds the credentials to log in with.
     */
    public static final class Params {

        private final String userName;
        private final String password;

        private Params(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public static Params forRefreshToken(String userName, String password) {
            return new Params(userName, password);
        }
    }
}
