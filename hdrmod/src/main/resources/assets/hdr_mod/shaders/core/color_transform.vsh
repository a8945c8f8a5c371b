#version 330

out vec2 texCoord;

// one triangle covering the screen: vertices 0, 1, 2 give uv (0,0), (2,0), (0,2)
void main() {
    vec2 uv = vec2((gl_VertexID << 1) & 2, gl_VertexID & 2);
    gl_Position = vec4(uv * 2.0 - 1.0, 0.0, 1.0);
    texCoord = uv;
}
