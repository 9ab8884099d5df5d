/*
 * Callbacks reporting a float level as it changes and when it is set.
 */
package unnamed;

public interface FloatListener {
    void onLevelChanged(float level);

    void onLevelSet(float level);
}
