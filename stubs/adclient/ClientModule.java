// Stands in for a Mobile Ads SDK internal: a client module, used as a type.
package adclient;

public class ClientModule {
}
