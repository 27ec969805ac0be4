/*
 * Registers a JCA provider named "AndroidKeyStore" that offers two services over one static
 * in-memory map. The KeyStore reads and writes that map. The AES KeyGenerator stores each key it
 * generates in the map under the alias taken from the key spec. A key generated through this
 * provider is therefore returned by a later getKey with the same alias. The map lives as long as
 * the JVM, so keys stay across tests in one run. Certificates, passwords and load/store streams
 * are ignored.
 */
package com.talsazo.hrd.testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The JVM has no "AndroidKeyStore", which the app's EncryptedSharedPreferences (MasterKey) asks for.
 * This provider keeps AES keys in memory under the alias the key spec names, so the app's own
 * encrypted preferences work in tests.
 */
public final class FakeAndroidKeyStore extends Provider {

    /**
     * Shared by Store and AesGenerator. ConcurrentHashMap can be used from several threads and
     * rejects null aliases and keys, so putting either throws NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
        // The name must be exactly "AndroidKeyStore" for KeyStore.getInstance and
        // KeyGenerator.getInstance with that provider name to resolve here.
        super("AndroidKeyStore", 1.0, "In-memory stand-in for the Android key store");
        // Services are registered by class name and created by reflection, so both nested classes
        // stay public with no-arg constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static void install() {
        // Checking by name makes repeated calls add nothing. addProvider appends at the lowest
        // preference, so plain "AES" lookups without a provider name still reach the earlier
        // providers.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeAndroidKeyStore());
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * Gives null for an unknown alias and ignores the password.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No creation time is kept, so any alias, present or not, reports the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        /**
         * Raw key bytes are dropped; only Key objects reach the map.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates the map's live key set; ConcurrentHashMap iterators do not throw if keys
         * change meanwhile.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * Load does nothing, so KeyStore.load(null) succeeds and never clears or reads the map.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) { }
    }

    /** Takes the key spec's alias and size (android.security.keystore.KeyGenParameterSpec). */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Key size in bits, 256 until an init call sets another.
         */
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        /**
         * The size and alias from any earlier init are kept.
         */
        @Override protected void engineInit(SecureRandom random) { this.random = random; }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // Alias and size are read by reflection, so any spec with public getKeystoreAlias
                // and getKeySize methods works. A spec lacking them fails with
                // IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                // A size of 0 or less keeps the previous value, e.g. a spec reporting -1 still
                // gives 256-bit keys.
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
            // A null random keeps the current SecureRandom.
            if (random != null) this.random = random;
        }

        /**
         * The size is taken as given. The random is ignored, and any alias from an earlier spec is
         * kept.
         */
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }

        @Override protected SecretKey engineGenerateKey() {
            // bits / 8 bytes, e.g. 256 gives 32. A size that is not a multiple of 8 is rounded
            // down, so 100 gives 12 bytes.
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without a spec alias the key is returned but never stored.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
