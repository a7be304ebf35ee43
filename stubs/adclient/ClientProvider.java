// Stands in for a Mobile Ads SDK internal: a client provider, used as a type.
package adclient;

public class ClientProvider {
}
