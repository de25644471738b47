// Stand-in for DataStore's SimpleActor (invented name app.support.ServiceHelper): third is its message channel.
package app.support;

public final class ServiceHelper {
    public final Object first;
    public final Object second;
    public final Object third;

    public ServiceHelper(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
