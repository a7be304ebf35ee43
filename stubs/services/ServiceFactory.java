// Stand-in for a Play services client-builder type (play-services-base, not served here): named
// only in InternalUtils.buildClient's signature.
package services;

public interface ServiceFactory {
}
