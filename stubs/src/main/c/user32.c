/*
 * Stand-in for USER32.dll: the five Win32 calls the mod makes to find the SDR white level of the
 * display that shows its window (MonitorFromWindow, GetMonitorInfoW, GetDisplayConfigBufferSizes,
 * QueryDisplayConfig, DisplayConfigGetDeviceInfo), for one display on one adapter.
 * Struct layouts are those of Win32 on x64; behaviour follows the public Win32 documentation,
 * reduced to that one display. Built by the stubs module as a shared object named USER32.dll, so
 * that SymbolLookup.libraryLookup("USER32.dll", ...) finds it through LD_LIBRARY_PATH.
 * Two more exports let a test steer it: StandIn_SetSdrWhiteLevel and StandIn_SetSourceDeviceName.
 */
#include <stddef.h>
#include <stdint.h>
#include <string.h>

#define EXPORT __attribute__((visibility("default")))

typedef int32_t BOOL;
typedef uint16_t WCHAR; /* Windows' WCHAR is UTF-16, not the 4-byte wchar_t of Linux */

#define ERROR_SUCCESS 0
#define ERROR_INVALID_PARAMETER 87
#define ERROR_INSUFFICIENT_BUFFER 122

#define MONITOR_DEFAULTTONULL 0
#define MONITORINFOF_PRIMARY 1
#define CCHDEVICENAME 32

#define QDC_ALL_PATHS 0x1
#define QDC_ONLY_ACTIVE_PATHS 0x2

#define DISPLAYCONFIG_DEVICE_INFO_GET_SOURCE_NAME 1
#define DISPLAYCONFIG_DEVICE_INFO_GET_SDR_WHITE_LEVEL 11

typedef struct { uint32_t LowPart; int32_t HighPart; } LUID;
typedef struct { int32_t left, top, right, bottom; } RECT;
typedef struct { int32_t x, y; } POINTL;
typedef struct { uint32_t Numerator, Denominator; } DISPLAYCONFIG_RATIONAL;
typedef struct { uint32_t cx, cy; } DISPLAYCONFIG_2DREGION;

typedef struct {
    uint32_t cbSize;
    RECT rcMonitor;
    RECT rcWork;
    uint32_t dwFlags;
} MONITORINFO;                              /* 40 bytes */

typedef struct {
    MONITORINFO info;
    WCHAR szDevice[CCHDEVICENAME];
} MONITORINFOEXW;                           /* 104 bytes */

typedef struct {
    LUID adapterId;
    uint32_t id;
    uint32_t modeInfoIdx;                   /* union with cloneGroupId:16, sourceModeInfoIdx:16 */
    uint32_t statusFlags;
} DISPLAYCONFIG_PATH_SOURCE_INFO;           /* 20 bytes */

typedef struct {
    LUID adapterId;
    uint32_t id;
    uint32_t modeInfoIdx;                   /* union with desktopModeInfoIdx:16, targetModeInfoIdx:16 */
    uint32_t outputTechnology;
    uint32_t rotation;
    uint32_t scaling;
    DISPLAYCONFIG_RATIONAL refreshRate;
    uint32_t scanLineOrdering;
    BOOL targetAvailable;
    uint32_t statusFlags;
} DISPLAYCONFIG_PATH_TARGET_INFO;           /* 48 bytes */

typedef struct {
    DISPLAYCONFIG_PATH_SOURCE_INFO sourceInfo;
    DISPLAYCONFIG_PATH_TARGET_INFO targetInfo;
    uint32_t flags;
} DISPLAYCONFIG_PATH_INFO;                  /* 72 bytes */

typedef struct {
    uint64_t pixelRate;
    DISPLAYCONFIG_RATIONAL hSyncFreq;
    DISPLAYCONFIG_RATIONAL vSyncFreq;
    DISPLAYCONFIG_2DREGION activeSize;
    DISPLAYCONFIG_2DREGION totalSize;
    uint32_t videoStandard;                 /* union with AdditionalSignalInfo bit fields */
    uint32_t scanLineOrdering;
} DISPLAYCONFIG_VIDEO_SIGNAL_INFO;          /* 48 bytes */

typedef struct {
    uint32_t width;
    uint32_t height;
    uint32_t pixelFormat;
    POINTL position;
} DISPLAYCONFIG_SOURCE_MODE;                /* 20 bytes */

typedef struct {
    POINTL PathSourceSize;
    RECT DesktopImageRegion;
    RECT DesktopImageClip;
} DISPLAYCONFIG_DESKTOP_IMAGE_INFO;         /* 40 bytes */

typedef struct {
    uint32_t infoType;
    uint32_t id;
    LUID adapterId;
    union {
        DISPLAYCONFIG_VIDEO_SIGNAL_INFO targetVideoSignalInfo; /* DISPLAYCONFIG_TARGET_MODE */
        DISPLAYCONFIG_SOURCE_MODE sourceMode;
        DISPLAYCONFIG_DESKTOP_IMAGE_INFO desktopImageInfo;
    } mode;
} DISPLAYCONFIG_MODE_INFO;                  /* 64 bytes */

typedef struct {
    uint32_t type;
    uint32_t size;
    LUID adapterId;
    uint32_t id;
} DISPLAYCONFIG_DEVICE_INFO_HEADER;         /* 20 bytes */

typedef struct {
    DISPLAYCONFIG_DEVICE_INFO_HEADER header;
    WCHAR viewGdiDeviceName[CCHDEVICENAME];
} DISPLAYCONFIG_SOURCE_DEVICE_NAME;         /* 84 bytes */

typedef struct {
    DISPLAYCONFIG_DEVICE_INFO_HEADER header;
    uint32_t SDRWhiteLevel;
} DISPLAYCONFIG_SDR_WHITE_LEVEL;            /* 24 bytes */

_Static_assert(sizeof(MONITORINFOEXW) == 104, "MONITORINFOEXW");
_Static_assert(sizeof(DISPLAYCONFIG_PATH_INFO) == 72, "DISPLAYCONFIG_PATH_INFO");
_Static_assert(sizeof(DISPLAYCONFIG_MODE_INFO) == 64, "DISPLAYCONFIG_MODE_INFO");
_Static_assert(sizeof(DISPLAYCONFIG_SOURCE_DEVICE_NAME) == 84, "DISPLAYCONFIG_SOURCE_DEVICE_NAME");
_Static_assert(sizeof(DISPLAYCONFIG_SDR_WHITE_LEVEL) == 24, "DISPLAYCONFIG_SDR_WHITE_LEVEL");

/* The one display: monitor handle, GDI device name, adapter, source and target ids. */
#define THE_MONITOR ((void *) 0x10001)
static const char MONITOR_DEVICE[] = "\\\\.\\DISPLAY1";
static const LUID ADAPTER = { 0x0000d2a1, 0 };
#define SOURCE_ID 2u
#define TARGET_ID 0x1100u

static uint32_t sdr_white_level = 1000;     /* 1000 = 80 nits */
static char source_device[CCHDEVICENAME] = "\\\\.\\DISPLAY1";

static void to_wide(WCHAR *dst, const char *src) {
    size_t i = 0;
    for (; i < CCHDEVICENAME - 1 && src[i]; i++) dst[i] = (unsigned char) src[i];
    for (; i < CCHDEVICENAME; i++) dst[i] = 0;
}

static int is_adapter(LUID id) {
    return id.LowPart == ADAPTER.LowPart && id.HighPart == ADAPTER.HighPart;
}

/* Test hooks: the SDR white level reported (in thousandths of 80 nits)... */
EXPORT void StandIn_SetSdrWhiteLevel(uint32_t level) {
    sdr_white_level = level;
}

/* ...and the GDI name of the display-config source; NULL restores the monitor's own name. */
EXPORT void StandIn_SetSourceDeviceName(const char *name) {
    strncpy(source_device, name ? name : MONITOR_DEVICE, CCHDEVICENAME - 1);
    source_device[CCHDEVICENAME - 1] = 0;
}

/* Any window lies on the one monitor; a NULL window lies on none. */
EXPORT void *MonitorFromWindow(void *hwnd, uint32_t dwFlags) {
    if (hwnd == NULL && dwFlags == MONITOR_DEFAULTTONULL) return NULL;
    return THE_MONITOR;
}

EXPORT BOOL GetMonitorInfoW(void *hMonitor, MONITORINFO *lpmi) {
    if (hMonitor != THE_MONITOR || lpmi == NULL) return 0;
    if (lpmi->cbSize != sizeof(MONITORINFO) && lpmi->cbSize != sizeof(MONITORINFOEXW)) return 0;
    lpmi->rcMonitor = (RECT) { 0, 0, 1920, 1080 };
    lpmi->rcWork = (RECT) { 0, 0, 1920, 1040 };
    lpmi->dwFlags = MONITORINFOF_PRIMARY;
    if (lpmi->cbSize == sizeof(MONITORINFOEXW)) to_wide(((MONITORINFOEXW *) lpmi)->szDevice, MONITOR_DEVICE);
    return 1;
}

/* The one display is active, so QDC_ALL_PATHS and QDC_ONLY_ACTIVE_PATHS both give its path. */
static int valid_query_flags(uint32_t flags) {
    return flags == QDC_ALL_PATHS || flags == QDC_ONLY_ACTIVE_PATHS;
}

EXPORT int32_t GetDisplayConfigBufferSizes(uint32_t flags, uint32_t *numPathArrayElements,
                                           uint32_t *numModeInfoArrayElements) {
    if (!valid_query_flags(flags) || numPathArrayElements == NULL || numModeInfoArrayElements == NULL)
        return ERROR_INVALID_PARAMETER;
    *numPathArrayElements = 1;
    *numModeInfoArrayElements = 2;          /* source mode, target mode */
    return ERROR_SUCCESS;
}

EXPORT int32_t QueryDisplayConfig(uint32_t flags, uint32_t *numPathArrayElements,
                                  DISPLAYCONFIG_PATH_INFO *pathArray, uint32_t *numModeInfoArrayElements,
                                  DISPLAYCONFIG_MODE_INFO *modeInfoArray, uint32_t *currentTopologyId) {
    if (!valid_query_flags(flags) || currentTopologyId != NULL || numPathArrayElements == NULL
        || pathArray == NULL || numModeInfoArrayElements == NULL || modeInfoArray == NULL)
        return ERROR_INVALID_PARAMETER;
    if (*numPathArrayElements < 1 || *numModeInfoArrayElements < 2) return ERROR_INSUFFICIENT_BUFFER;

    memset(pathArray, 0, sizeof(DISPLAYCONFIG_PATH_INFO));
    DISPLAYCONFIG_PATH_SOURCE_INFO *source = &pathArray->sourceInfo;
    source->adapterId = ADAPTER;
    source->id = SOURCE_ID;
    source->modeInfoIdx = 0;
    source->statusFlags = 0x1;              /* DISPLAYCONFIG_SOURCE_IN_USE */
    DISPLAYCONFIG_PATH_TARGET_INFO *target = &pathArray->targetInfo;
    target->adapterId = ADAPTER;
    target->id = TARGET_ID;
    target->modeInfoIdx = 1;
    target->outputTechnology = 10;          /* DISPLAYPORT_EXTERNAL */
    target->rotation = 1;                   /* IDENTITY */
    target->scaling = 1;                    /* IDENTITY */
    target->refreshRate = (DISPLAYCONFIG_RATIONAL) { 60, 1 };
    target->scanLineOrdering = 1;           /* PROGRESSIVE */
    target->targetAvailable = 1;
    target->statusFlags = 0x1;              /* DISPLAYCONFIG_TARGET_IN_USE */
    pathArray->flags = 0x1;                 /* DISPLAYCONFIG_PATH_ACTIVE */

    memset(modeInfoArray, 0, 2 * sizeof(DISPLAYCONFIG_MODE_INFO));
    modeInfoArray[0].infoType = 1;          /* DISPLAYCONFIG_MODE_INFO_TYPE_SOURCE */
    modeInfoArray[0].id = SOURCE_ID;
    modeInfoArray[0].adapterId = ADAPTER;
    modeInfoArray[0].mode.sourceMode = (DISPLAYCONFIG_SOURCE_MODE) { 1920, 1080, 4 /* 32BPP */, { 0, 0 } };
    modeInfoArray[1].infoType = 2;          /* DISPLAYCONFIG_MODE_INFO_TYPE_TARGET */
    modeInfoArray[1].id = TARGET_ID;
    modeInfoArray[1].adapterId = ADAPTER;
    modeInfoArray[1].mode.targetVideoSignalInfo = (DISPLAYCONFIG_VIDEO_SIGNAL_INFO) {
        148500000, { 67500, 1 }, { 60, 1 }, { 1920, 1080 }, { 2200, 1125 }, 255 /* OTHER */, 1 /* PROGRESSIVE */
    };

    *numPathArrayElements = 1;
    *numModeInfoArrayElements = 2;
    return ERROR_SUCCESS;
}

EXPORT int32_t DisplayConfigGetDeviceInfo(DISPLAYCONFIG_DEVICE_INFO_HEADER *requestPacket) {
    if (requestPacket == NULL || !is_adapter(requestPacket->adapterId)) return ERROR_INVALID_PARAMETER;
    switch (requestPacket->type) {
        case DISPLAYCONFIG_DEVICE_INFO_GET_SOURCE_NAME:
            if (requestPacket->id != SOURCE_ID) return ERROR_INVALID_PARAMETER;
            if (requestPacket->size < sizeof(DISPLAYCONFIG_SOURCE_DEVICE_NAME)) return ERROR_INSUFFICIENT_BUFFER;
            to_wide(((DISPLAYCONFIG_SOURCE_DEVICE_NAME *) requestPacket)->viewGdiDeviceName, source_device);
            return ERROR_SUCCESS;
        case DISPLAYCONFIG_DEVICE_INFO_GET_SDR_WHITE_LEVEL:
            if (requestPacket->id != TARGET_ID) return ERROR_INVALID_PARAMETER;
            if (requestPacket->size < sizeof(DISPLAYCONFIG_SDR_WHITE_LEVEL)) return ERROR_INSUFFICIENT_BUFFER;
            ((DISPLAYCONFIG_SDR_WHITE_LEVEL *) requestPacket)->SDRWhiteLevel = sdr_white_level;
            return ERROR_SUCCESS;
        default:
            return ERROR_INVALID_PARAMETER;
    }
}
