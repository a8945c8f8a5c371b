#version 330

uniform sampler2D InSampler;

layout(std140) uniform ColorTransform {
    float UiBrightness;  // nits of SDR white
    int EotfEmulate;     // SDR gamma emulated x 100, 0 = the sRGB curve
    int TargetPrimaries; // Enums.Primaries id: 0 BT.709, 1 BT.2020
    int TargetTransfer;  // Enums.TransferFunction id: 0 sRGB, 1 SMPTE ST 2084 (PQ)
};

in vec2 texCoord;

out vec4 fragColor;

vec3 srgbToLinear(vec3 c) {
    return mix(c / 12.92, pow((c + 0.055) / 1.055, vec3(2.4)), step(vec3(0.04045), c));
}

vec3 linearToSrgb(vec3 c) {
    return mix(c * 12.92, 1.055 * pow(c, vec3(1.0 / 2.4)) - 0.055, step(vec3(0.0031308), c));
}

// SMPTE ST 2084 inverse EOTF, from absolute luminance in nits
vec3 pqEncode(vec3 nits) {
    const float m1 = 2610.0 / 16384.0;
    const float m2 = 2523.0 / 4096.0 * 128.0;
    const float c1 = 3424.0 / 4096.0;
    const float c2 = 2413.0 / 4096.0 * 32.0;
    const float c3 = 2392.0 / 4096.0 * 32.0;
    vec3 y = pow(clamp(nits / 10000.0, 0.0, 1.0), vec3(m1));
    return pow((c1 + c2 * y) / (1.0 + c3 * y), vec3(m2));
}

// linear BT.709 to linear BT.2020 (ITU-R BT.2087), columns
const mat3 BT709_TO_BT2020 = mat3(
    0.6274, 0.0691, 0.0164,
    0.3293, 0.9195, 0.0880,
    0.0433, 0.0114, 0.8956);

void main() {
    vec4 color = texture(InSampler, texCoord);
    vec3 linear = EotfEmulate > 0 ? pow(color.rgb, vec3(float(EotfEmulate) / 100.0)) : srgbToLinear(color.rgb);
    if (TargetPrimaries == 1) {
        linear = BT709_TO_BT2020 * linear;
    }
    vec3 encoded = TargetTransfer == 1 ? pqEncode(linear * UiBrightness) : linearToSrgb(linear);
    fragColor = vec4(encoded, color.a);
}
