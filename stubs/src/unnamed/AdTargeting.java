// Stand-in for the Calldorado SDK's ad targeting: key and value entries, alternating.
package unnamed;

import java.util.List;

public class AdTargeting {

    private final List<String> keyValuePairs;

    public AdTargeting(List<String> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    public List<String> getKeyValuePairs() {
        return keyValuePairs;
    }
}
