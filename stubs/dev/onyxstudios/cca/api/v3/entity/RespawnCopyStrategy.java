// Stand-in for Cardinal Components' RespawnCopyStrategy; the host has no respawns.
package dev.onyxstudios.cca.api.v3.entity;

public enum RespawnCopyStrategy {
    ALWAYS_COPY
}
