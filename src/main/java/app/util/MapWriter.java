/*
 * Starts from the method, the base URL and an optional relative path, headers and content type,
 * then takes parameters one at a time. add and addHeaders feed the header builder, the put and
 * write overloads add query parameters or a tag, and write(RequestBody) sets an explicit body.
 * newBuilder comes last: it resolves the URL, picks the body and returns a Request.Builder with
 * url, headers and method set.
 */
package app.util;

import javax.annotation.Nullable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Collects the parts of one HTTP request (url, query, headers and body) as the method's parameters are applied. */
public final class MapWriter {
    private final String method;
    private final HttpUrl baseUrl;
    @Nullable
    private String relativeUrl;
    @Nullable
    private HttpUrl.Builder urlBuilder;
    private final Request.Builder requestBuilder = new Request.Builder();
    private final Headers.Builder headersBuilder;
    @Nullable
    private MediaType contentType;
    private final boolean hasBody;
    @Nullable
    private FormBody.Builder formBuilder;
    @Nullable
    private MultipartBody.Builder multipartBuilder;
    @Nullable
    private RequestBody body;

    public MapWriter(String method, HttpUrl baseUrl, @Nullable String relativeUrl, @Nullable Headers headers,
            @Nullable MediaType contentType, boolean hasBody, boolean isFormEncoded, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.contentType = contentType;
        this.hasBody = hasBody;
        // Copying into a new builder lets headers be added on top of the fixed ones without
        // changing the Headers passed in.
        this.headersBuilder = headers != null ? headers.newBuilder() : new Headers.Builder();
        // If both flags are set, form encoding wins; the multipart body is sent as form data.
        if (isFormEncoded) {
            formBuilder = new FormBody.Builder();
        } else if (isMultipart) {
            multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
        }
    }

    /** Adds a header; a Content-Type header sets the body's media type instead. */
    public void add(String name, String value) {
        if ("Content-Type".equalsIgnoreCase(name)) {
            // MediaType.get throws on a malformed value. The type is applied in newBuilder, either
            // to the body or as a header.
            contentType = MediaType.get(value);
        } else {
            headersBuilder.add(name, value);
        }
    }

    public void addHeaders(Headers headers) {
        headersBuilder.addAll(headers);
    }

    /** Adds a query parameter; encoded tells whether name and value are percent-encoded already. */
    public void put(String name, @Nullable String value, boolean encoded) {
        // This happens once, on the first query parameter. relativeUrl is then set to null, and
        // the path can no longer change; newBuilder then uses urlBuilder.
        if (relativeUrl != null) {
            urlBuilder = baseUrl.newBuilder(relativeUrl);
            if (urlBuilder == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
            }
            relativeUrl = null;
        }
        if (encoded) {
            // The encoded form keeps the escapes already in name and value as given, while
            // addQueryParameter escapes them itself.
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    /** Tags the request with the value under its type. */
    public <T> void put(Class<T> type, @Nullable T value) {
        requestBuilder.tag(type, value);
    }

    public void write(String name, @Nullable String value, boolean encoded) {
        put(name, value, encoded);
    }

    public void write(RequestBody body) {
        this.body = body;
    }

    /** The request built from all that was written. */
    public Request.Builder newBuilder() {
        HttpUrl url;
        if (urlBuilder != null) {
            url = urlBuilder.build();
        } else {
            url = baseUrl.resolve(relativeUrl);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
            }
        }
        // The body is chosen in this order: an explicit body, then form, then multipart, then an
        // empty body when the method needs one; otherwise there is no body.
        RequestBody body = this.body;
        if (body == null) {
            if (formBuilder != null) {
                body = formBuilder.build();
            } else if (multipartBuilder != null) {
                body = multipartBuilder.build();
            } else if (hasBody) {
                // Example: with hasBody true and nothing written, a zero-length body is sent
                // rather than null.
                body = RequestBody.create(null, new byte[0]);
            }
        }
        // With a body, the type travels by wrapping it; with no body, it goes out as a
        // Content-Type header.
        if (contentType != null) {
            if (body != null) {
                body = new ContentTypeBody(body, contentType);
            } else {
                headersBuilder.add("Content-Type", contentType.toString());
            }
        }
        return requestBuilder.url(url).headers(headersBuilder.build()).method(method, body);
    }

    /** A body sent with the media type the request names. */
    private static final class ContentTypeBody extends RequestBody {
        private final RequestBody delegate;
        private final MediaType contentType;

        ContentTypeBody(RequestBody delegate, MediaType contentType) {
            this.delegate = delegate;
            this.contentType = contentType;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() throws java.io.IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws java.io.IOException {
            delegate.writeTo(sink);
        }
    }
}
