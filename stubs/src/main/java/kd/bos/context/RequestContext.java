// Stands in for the platform's request context: one global session for this process.
package kd.bos.context;

public class RequestContext {
    private static final RequestContext CONTEXT = new RequestContext();

    public static RequestContext get() { return CONTEXT; }
    public String getGlobalSessionId() { return "global"; }
}
