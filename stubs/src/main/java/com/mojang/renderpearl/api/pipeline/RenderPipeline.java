// Stand-in for a render pipeline: its shaders (by resource location) and the sampler and uniforms it takes.
package com.mojang.renderpearl.api.pipeline;

import java.util.ArrayList;
import java.util.List;

public record RenderPipeline(String location, String vertexShader, String fragmentShader, List<String> samplers, List<String> uniforms) {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String location;
        private String vertexShader;
        private String fragmentShader;
        private final List<String> samplers = new ArrayList<>();
        private final List<String> uniforms = new ArrayList<>();

        public Builder withLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder withVertexShader(String vertexShader) {
            this.vertexShader = vertexShader;
            return this;
        }

        public Builder withFragmentShader(String fragmentShader) {
            this.fragmentShader = fragmentShader;
            return this;
        }

        public Builder withSampler(String sampler) {
            samplers.add(sampler);
            return this;
        }

        public Builder withUniform(String uniform) {
            uniforms.add(uniform);
            return this;
        }

        /**
         * Nothing is checked here, so a missing location or shader comes out as null; the game's
         * builder throws IllegalStateException for a missing one.
         */
        public RenderPipeline build() {
            return new RenderPipeline(location, vertexShader, fragmentShader, List.copyOf(samplers), List.copyOf(uniforms));
        }
    }
}
