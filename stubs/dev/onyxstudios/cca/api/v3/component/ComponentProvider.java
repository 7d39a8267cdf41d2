// Stand-in for Cardinal Components' ComponentProvider, which every entity is.
package dev.onyxstudios.cca.api.v3.component;

public interface ComponentProvider {
    default ComponentProvider asComponentProvider() {
        return this;
    }
}
