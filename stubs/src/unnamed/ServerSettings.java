// Stand-in for the Calldorado SDK's stored server settings.
package unnamed;

public class ServerSettings {
}
