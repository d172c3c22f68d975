// Stand-in for RetrofitUrlManager: sends a request whose "Domain-Name" header names a registered domain to that
// domain's URL, in place of the base URL given to startAdvancedModel.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private volatile HttpUrl mBaseUrl;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void startAdvancedModel(String baseUrl) {
        mBaseUrl = HttpUrl.get(baseUrl);
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl domain = name == null ? null : mDomains.get(name);
        // Unlike RetrofitUrlManager, there is no global domain here, so a request without a
        // Domain-Name header is never rewritten.
        if (domain == null) return request;
        String path = request.url().encodedPath();
        String base = mBaseUrl == null ? "/" : mBaseUrl.encodedPath();
        String rest = path.startsWith(base) ? path.substring(base.length()) : path.substring(1);
        String prefix = domain.encodedPath().endsWith("/") ? domain.encodedPath() : domain.encodedPath() + "/";
        HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath(prefix + rest).build();
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build();
    }
}
