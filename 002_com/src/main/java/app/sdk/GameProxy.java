/*
 * Exposes NiuxGameProxy's single shared instance under a second class name.
 */
package app.sdk;

/**
 * The SDK facade under the name the auth requests use: GameProxy.getInstance() is NiuxGameProxy.getInstance().
 */
public final class GameProxy extends NiuxGameProxy {

    private GameProxy() {
    }
}
