// Stand-in for the Quilt loader's ModContainer, with its metadata and version.
package org.quiltmc.loader.api;

public record ModContainer(Metadata metadata) {
    public record Metadata(String id, Version version) {
    }

    public record Version(String raw) {
        @Override
        public String toString() {
            return raw;
        }
    }
}
