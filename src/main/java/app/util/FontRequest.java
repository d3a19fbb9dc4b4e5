package app.util;

import java.util.List;

/**
 * A request for a font family to a font provider: the provider's authority and package, the
 * query, and the certificates the provider must be signed with.
 */
public final class FontRequest {

    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    private final List<List<byte[]>> certificates;
    private final String id;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.id = providerAuthority + "-" + providerPackage + "-" + query;
    }

    public String getProviderAuthority() {
        return providerAuthority;
    }

    public String getProviderPackage() {
        return providerPackage;
    }

    public String getQuery() {
        return query;
    }

    public List<List<byte[]>> getCertificates() {
        return certificates;
    }

    public String getId() {
        return id;
    }
}
