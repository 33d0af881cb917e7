package app.property;

/**
 * 마커 인터페이스
 */
public interface PropertyMarker { }
