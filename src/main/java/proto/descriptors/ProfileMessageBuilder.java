/*
 * Builds a ProfileMessage held in the inherited field b. Each setter first calls the inherited i()
 * and then passes b and the value to a static ProfileMessage mutator. putEntry writes one pair
 * into the message's mutable entries map.
 */
package proto.descriptors;

public final class ProfileMessageBuilder extends com.google.protobuf.r_2 {
    public final void setPayload(ProfileMessage value) {
        i();
        ProfileMessage.setPayload((ProfileMessage) this.b, value);
    }

    /**
     * The value comes before the key, but the map entry still maps the key to the value.
     */
    public final void putEntry(long value, String key) {
        // A null key throws NullPointerException here, before i() runs or the map changes.
        key.getClass();
        i();
        ProfileMessage.getMutableEntriesMap((ProfileMessage) this.b).put(key, value);
    }

    public final void setStartTime(long value) {
        i();
        ProfileMessage.setStartTime((ProfileMessage) this.b, value);
    }

    public final void setEndTime(long value) {
        i();
        ProfileMessage.setEndTime((ProfileMessage) this.b, value);
    }

    public final void setName(String value) {
        i();
        ProfileMessage.setName((ProfileMessage) this.b, value);
    }

    public ProfileMessageBuilder(com.google.protobuf.t_2 parent) {
        super(parent);
    }
}
