// Stand-in for EngineWrapper (Tink): gets a JCA engine for an algorithm, from a provider or the default lookup.
package v6;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface xc2 {
    Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
