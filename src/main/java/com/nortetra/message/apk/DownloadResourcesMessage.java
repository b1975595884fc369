package com.nortetra.message.apk;

import com.nortetra.message.AbstractMessage;

import java.io.File;
import java.util.Map;

/**
 * 下载资源
 */
public class DownloadResourcesMessage extends AbstractMessage {
	private int gameId;
	private int fileSize;
	private String filePath;
	private File file;

	public DownloadResourcesMessage() {
		super(35);
	}

	@Override
	public Map<String, Object> decodeBody() {
		Map<String, Object> map = super.decodeBody();
		map.put("gameId", gameId);
		map.put("fileSize", fileSize);
		return map;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFile(File file) {
		this.file = file;
	}
}
