package kr.ixriren.barcode.icubebarcode_pda.http;

/**
 * 이미지 다운용<br>
 */
public class HttpClientImageDownloader {
}
