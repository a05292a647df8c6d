/*
 * Checks that KeyAgreementProvider.INSTANCE returns X25519 agreements with which two freshly
 * generated key pairs derive the same shared secret. Each side uses its own private key and the
 * other side's public key.
 */
package app.util;

import org.junit.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.KeyAgreement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class KeyAgreementProviderTest {

  @Test
  public void twoX25519PartiesAgreeOnOneSecret() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("X25519");
    KeyPair alice = generator.generateKeyPair();
    KeyPair bob = generator.generateKeyPair();
    // This side is asked for with a null provider and the other with the generator's provider. The
    // test needs both lookups to agree.
    KeyAgreement aliceSide = KeyAgreementProvider.INSTANCE.getInstance("X25519", null);
    aliceSide.init(alice.getPrivate());
    aliceSide.doPhase(bob.getPublic(), true);
    KeyAgreement bobSide = KeyAgreementProvider.INSTANCE.getInstance("X25519", generator.getProvider());
    bobSide.init(bob.getPrivate());
    bobSide.doPhase(alice.getPublic(), true);
    byte[] secret = aliceSide.generateSecret();
    // An X25519 shared secret is 32 bytes long.
    assertEquals(32, secret.length);
    assertArrayEquals(secret, bobSide.generateSecret());
  }
}
