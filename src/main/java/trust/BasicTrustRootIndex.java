/*
 * Groups CA certificates by subject name, so an issuer is found by matching a certificate's issuer
 * name and then checking the certificate's signature against each candidate's public key. Two
 * indexes are equal when their subject-to-certificate maps are equal.
 */
package trust;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import checks.Checks;

/**
 * An index of trusted root CA certificates, keyed by their subject.
 * All trusted certificates are held in memory.
 */
public final class BasicTrustRootIndex implements TrustRootIndex {

    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        Checks.requireParameterNotNull("caCerts", caCerts);
        final LinkedHashMap<X500Principal, Set<X509Certificate>> bySubject = new LinkedHashMap<>();
        // Certificates that share a subject go into one insertion-ordered set; an equal
        // certificate given twice is stored once.
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Checks.requireValueNotNull("caCert.subjectX500Principal", subject);
            Set<X509Certificate> subjectCerts = bySubject.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet<>();
                bySubject.put(subject, subjectCerts);
            }
            subjectCerts.add(caCert);
        }
        certsBySubject = bySubject;
    }

    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate cert) {
        Checks.requireParameterNotNull("cert", cert);
        // Only certificates whose subject equals this issuer name are candidates; with no entry
        // for that name, the result is null.
        X500Principal principal = cert.getIssuerX500Principal();
        Set<X509Certificate> caCerts = certsBySubject.get(principal);
        if (caCerts == null) {
            return null;
        }
        // Candidates are tried in constructor order and the first whose key verifies the signature
        // wins. With two same-subject CAs where only the second signed the certificate, the first
        // throws and the second is returned.
        for (final X509Certificate caCert : caCerts) {
            // Any exception from verify, not only a bad signature, makes the loop skip that
            // candidate.
            try {
                final PublicKey publicKey = caCert.getPublicKey();
                cert.verify(publicKey);
                return caCert;
            } catch (Exception ignored) {
                // not signed by this CA, try the next one
            }
        }
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        return (other == this) ||
                ((other instanceof BasicTrustRootIndex) &&
                        Checks.areEqual(((BasicTrustRootIndex) other).certsBySubject, certsBySubject));
    }

    @Override
    public final int hashCode() {
        return certsBySubject.hashCode();
    }
}
