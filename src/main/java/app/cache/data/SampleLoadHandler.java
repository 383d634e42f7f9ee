/*
 * Feeds each newly delivered byte range into a shared Reader and drives a progressive MP4 pipeline
 * keyed by status.state. State 1 scans top-level box headers until the box registered for
 * DefaultBlock is fully buffered and parsed, then extracts the video and audio decoder settings.
 * State 2 cuts buffered samples out in file order and queues them for the player. State 3 marks a
 * reported error and makes later calls return early. Parse progress lives in TrackState and
 * BoxParseState, so each call resumes where the previous one ran out of bytes.
 */
package app.cache.data;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import bytechain.ReadChunk;
import bytechain.ReadResult;
import bytechain.ReadSlice;
import bytechain.ReadStatus;
import bytechain.Reader;
import errors.MediaSource;
import errors.MovieDataErrorCode;
import parsing.ReadContext;
import playback.AudioAvailableTask;
import playback.FormatsReadyTask;
import app.playback2.PlayerTask;
import playback.WrappedMediaPlayer;
import tasks.VideoAvailableTask;

/**
 * Loader for one delivered byte range; onLoad applies it to the status passed in, which must
 * belong to the same source.
 */
public final class SampleLoadHandler implements MovieDataLoader {
	public final MovieDataState owner;
	public final SourceKey source;
	/**
	 * size is the byte count delivered, offset is where those bytes start inside data, and
	 * fileOffset is their position in the resource, which must equal the reader's current limit.
	 */
	public final int size;
	public final int offset;
	public final int fileOffset;
	public final byte[] data;

	public SampleLoadHandler(MovieDataState movieDataState, SourceKey sourceKey, int size, int offset, int fileOffset, byte[] data) {
		super();
		this.owner = movieDataState;
		this.source = sourceKey;
		this.size = size;
		this.offset = offset;
		this.fileOffset = fileOffset;
		this.data = data;
	}

	@Override
	public final void onLoad(Object o) {
		MovieDataStatus status = (MovieDataStatus) o;
		// Ignores data once an error has been reported (state 3), and data fetched for another
		// source, compared by identity.
		if (status.state == 3 || status.source != this.source) {
			return;
		}
		// An empty or negative range is fatal: the error is reported and the status moves to state
		// 3.
		if (this.size <= 0) {
			MovieDataState owner = this.owner;
			MovieDataErrorCode code = MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_DATA_MANAGER_RECEIVED_DATA_NON_POSITIVE_SIZE;
			String message = String.format("onLoadNewData: offsetFromStartByteInclusive: %d, size: %d, offsetFromResourceFileHead: %d", this.offset, this.size, this.fileOffset);
			MediaSource error = new MediaSource(code, message, null, null);
			// Checking the state before setting it means each error path in this method reports at
			// most once per status.
			if (status.state != 3) {
				status.state = 3;
				owner.player.reportError(error);
			}
			return;
		}
		Reader reader = status.reader;
		byte[] data = this.data;
		int offset = this.offset;
		int fileOffset = this.fileOffset;
		int sizeX = this.size;
		ReadResult read;
		// Ranges must arrive in order with no gap or overlap; for example, with a limit of 4096,
		// only a range whose fileOffset is 4096 is appended.
		if (fileOffset != reader.limit) {
			MovieDataErrorCode code = MovieDataErrorCode.BYTE_BUFFER_CHAIN_APPEND_DISCONTINUITY;
			String message = String.format("mPosition: %d, mLimit: %d, offsetInData: %d, size: %d, offsetInFile: %d", reader.position, reader.limit, offset, sizeX, fileOffset);
			MediaSource error = new MediaSource(code, message, null, null);
			read = new ReadStatus(false, error, null);
		}
		else if (sizeX <= 0) {
			MovieDataErrorCode code = MovieDataErrorCode.BYTE_BUFFER_CHAIN_APPEND_NON_POSITIVE_SIZE;
			String message = String.format("mPosition: %d, mLimit: %d, offsetInData: %d, size: %d, offsetInFile: %d", reader.position, reader.limit, offset, sizeX, fileOffset);
			MediaSource error = new MediaSource(code, message, null, null);
			read = new ReadStatus(false, error, null);
		}
		else {
			// Adding the chunk and raising limit by its size makes the new bytes readable; for
			// example, a limit of 4096 plus 1024 bytes becomes 5120.
			reader.chunks.addLast(new ReadChunk(offset, sizeX, fileOffset, data));
			reader.limit += sizeX;
			read = new ReadStatus(true, null, null);
		}
		// An append failure is reported and ends all further processing for this status.
		if (!read.success) {
			MovieDataState owner = this.owner;
			MediaSource error = read.error;
			if (status.state != 3) {
				status.state = 3;
				owner.player.reportError(error);
			}
		}
		else {
			initialization: {
				// State 1: the box tree and track formats are not known yet.
				if (status.state == 1) {
					MovieDataState owner = this.owner;
					TrackState trackState = status.trackState;
					Reader reader1 = status.reader;
					treeParsed: {
						if (!trackState.complete) {
							// The parse state is created on the first call and reused across calls
							// until the tree is complete.
							if (trackState.parseState == null) {
								ReadContext source = trackState.source;
								BoxParseState boxParseState = new BoxParseState(reader1, source);
								trackState.parseState = boxParseState;
							}
							BoxParseState boxParseState1 = trackState.parseState;
							// A non-null box means the target box was already parsed, so scanning
							// is skipped.
							if (boxParseState1.box == null) {
								// Header state machine: each case consumes one field only when
								// enough bytes are buffered, and otherwise breaks out with the
								// state unchanged so the next onLoad retries the same step. The
								// loop also ends after the target box is parsed or when a box
								// cannot be handled.
								while (true) {
									switch (boxParseState1.state) {
									case BeforeBox: {
										boxParseState1.bytesRead = 0L;
										Reader reader2 = boxParseState1.reader;
										// With fewer than 4 buffered bytes, the scan waits for
										// more data.
										if (reader2.limit < reader2.position + 4) {
											break;
										}
										int boxSize = reader2.readInt();
										long size1 = boxSize;
										// the size field is an unsigned 32-bit value
										if (boxSize < 0) { size1 += 0x100000000L; }
										boxParseState1.boxSize = size1;
										boxParseState1.state = ParseStep.AfterSize;
										boxParseState1.bytesRead += 4L;
										continue;
									}
									case AfterSize: {
										Reader reader1x = boxParseState1.reader;
										if (reader1x.limit < reader1x.position + 4) {
											break;
										}
										reader1x.readFully(boxParseState1.boxType);
										boxParseState1.state = ParseStep.AfterType;
										boxParseState1.bytesRead += 4L;
										continue;
									}
									case AfterType: {
										long size1 = boxParseState1.boxSize;
										// A size of 0 moves on to the next step but ends this
										// pass, so handling resumes on the next call.
										if (size1 == 0L) {
											boxParseState1.state = ParseStep.AfterExtendedSze;
											break;
										}
										// A size of 1 means the real size follows as a 64-bit
										// field, which replaces boxSize and adds 8 header bytes.
										if (size1 == 1L) {
											Reader reader1x = boxParseState1.reader;
											if (reader1x.limit < reader1x.position + 8) {
												break;
											}
											boxParseState1.boxSize = reader1x.readLong();
											boxParseState1.state = ParseStep.AfterExtendedSze;
											boxParseState1.bytesRead += 8L;
											continue;
										}
										boxParseState1.state = ParseStep.AfterExtendedSze;
										continue;
									}
									case AfterExtendedSze: {
										// Boxes whose type equals Block.uuidType carry a 16-byte
										// extended type, which is read only once all 16 bytes are
										// buffered.
										if (Arrays.equals(boxParseState1.boxType, Block.uuidType)) {
											Reader reader1x = boxParseState1.reader;
											byte[] extendedType = boxParseState1.extendedType;
											if (reader1x.limit < reader1x.position + extendedType.length) {
												break;
											}
											reader1x.readFully(extendedType);
											boxParseState1.state = ParseStep.InBox;
											boxParseState1.bytesRead += 16L;
											continue;
										}
										boxParseState1.state = ParseStep.InBox;
										continue;
									}
									case InBox: {
										// A declared size smaller than the header already read
										// cannot be handled, so scanning stops here.
										if (boxParseState1.boxSize < boxParseState1.bytesRead) {
											break;
										}
										// This is the box end in reader coordinates; for example,
										// position 108 after the 8-byte header of a 100-byte box
										// gives 108 + 100 - 8 = 200.
										long boxEndLong = boxParseState1.reader.position + boxParseState1.boxSize - boxParseState1.bytesRead;
										// An end beyond int range cannot be compared with limit or
										// passed to seek, so scanning stops.
										if (boxEndLong > Integer.MAX_VALUE) {
											break;
										}
										int boxEnd = (int) boxEndLong;
										// The type bytes registered for DefaultBlock select the
										// one box that is parsed fully; every other box is
										// skipped.
										byte[] type = (byte[]) BoxRegistry.registry.get(DefaultBlock.class);
										if (Arrays.equals(boxParseState1.boxType, type)) {
											Reader r1 = boxParseState1.reader;
											// The whole box must be buffered before parsing, so a
											// large box can take several calls.
											if (r1.limit < boxEnd) {
												break;
											}
											try {
												// bytesRead tells the parser how many header bytes
												// were already consumed, and a parse failure is
												// rethrown unchecked out of onLoad.
												boxParseState1.box = (DefaultBlock) BoxRegistry.parse(r1, boxParseState1.boxSize, boxParseState1.boxType, boxParseState1.extendedType, (int) boxParseState1.bytesRead, boxParseState1.source);
											}
											catch (ReadException exception) {
												throw new RuntimeException(exception);
											}
											break;
										}
										Reader r2 = boxParseState1.reader;
										if (r2.limit < boxEnd) {
											break;
										}
										// A skipped box is passed over only once it is fully
										// buffered; then the next header is read.
										r2.seek(boxEnd);
										boxParseState1.state = ParseStep.BeforeBox;
										continue;
									}
									}
									break;
								}
							}
							// Runs after every scan; while there is no target box, control leaves
							// the state-1 block and the status stays in state 1.
							if (!trackState.complete) {
								DefaultBlock defaultBlock = trackState.parseState.box;
								if (defaultBlock != null) {
									trackState.root = defaultBlock;
									// A missing movie header makes the tree invalid and ends in
									// the RuntimeException below.
									MovieHeaderBox movieHeaderBox = (MovieHeaderBox) TrackState.find(defaultBlock, MovieHeaderBox.class);
									validTracks: {
										if (movieHeaderBox != null) {
											// Computed as duration * 1000 / timescale in long
											// arithmetic, then cast to int; for example, duration
											// 300 at timescale 600 gives 500.
											trackState.timescaleMs = (int) (movieHeaderBox.duration * 1000L / movieHeaderBox.timescale);
											Block parent = trackState.root;
											// Only direct children of the root that are MediaBox
											// instances are examined, in order.
											ArrayList<Block> stack = new ArrayList<>();
											Iterator iter = parent.children.iterator();
											while (iter.hasNext()) {
												Class<MediaBox> mediaBoxClass = MediaBox.class;
												Block block = (Block) iter.next();
												if (mediaBoxClass.isInstance(block)) {
													stack.add(block);
												}
											}
											Iterator<Block> iterator1 = stack.iterator();
											while (iterator1.hasNext()) {
												MediaBox m = (MediaBox) iterator1.next();
												MediaInfoBox mediaInfoBox = (MediaInfoBox) TrackState.find(m, MediaInfoBox.class);
												// Every media box needs a MediaInfoBox and a
												// HandlerBox; if either is absent, the loop reaches
												// the break below and the tree is rejected.
												if (mediaInfoBox != null) {
													SampleSizeInfo sampleSizeInfo = (SampleSizeInfo) TrackState.find(mediaInfoBox, SampleSizeInfo.class);
													HandlerBox handlerBox = (HandlerBox) TrackState.find(mediaInfoBox, HandlerBox.class);
													if (handlerBox != null) {
														// A video track needs every box down to the AVC
														// configuration, and any missing one rejects the
														// tree.
														if (Arrays.equals(handlerBox.type, "vide".getBytes())) {
															SampleEntryBox entryBox = (SampleEntryBox) TrackState.find(mediaInfoBox, SampleEntryBox.class);
															if (entryBox == null) {
																break validTracks;
															}
															SampleTableBox tableBox = (SampleTableBox) TrackState.find(entryBox, SampleTableBox.class);
															if (sampleSizeInfo == null) {
																break validTracks;
															}
															int videoTimescale = sampleSizeInfo.height;
															// The height field of the size info is passed as the
															// index's time scale.
															trackState.index = new SampleIndex(videoTimescale, tableBox);
															SampleDescriptionBox descBox = (SampleDescriptionBox) TrackState.find(tableBox, SampleDescriptionBox.class);
															if (descBox == null) {
																break validTracks;
															}
															VisualSampleEntry visualEntry = (VisualSampleEntry) TrackState.find(descBox, VisualSampleEntry.class);
															if (visualEntry == null) {
																break validTracks;
															}
															AvcConfigBox avcConfig = (AvcConfigBox) TrackState.find(visualEntry, AvcConfigBox.class);
															if (avcConfig == null) {
																break validTracks;
															}
															// Only the first SPS and PPS are used, each prefixed
															// with the 4-byte start code 00 00 00 01 and rewound
															// so reading begins at the prefix; for example, a
															// 20-byte SPS gives a 24-byte buffer.
															ByteBuffer sps1 = ByteBuffer.allocate(avcConfig.sps[0].length + 4);
															sps1.put(new byte[]{0, 0, 0, 1});
															sps1.put(avcConfig.sps[0]);
															sps1.rewind();
															ByteBuffer pps1 = ByteBuffer.allocate(avcConfig.pps[0].length + 4);
															pps1.put(new byte[]{0, 0, 0, 1});
															pps1.put(avcConfig.pps[0]);
															pps1.rewind();
															short width = visualEntry.width;
															short height = visualEntry.height;
															// avcConfig.width and avcConfig.height are passed on
															// as profile and level.
															int profile = avcConfig.width;
															int level = avcConfig.height;
															trackState.videoConfig = new VideoConfig(width, height, sps1, pps1, profile, level);
														}
														// Video tracks also reach this test and continue,
														// and handlers other than vide and soun are ignored.
														if (!Arrays.equals(handlerBox.type, "soun".getBytes())) {
															continue;
														}
														SampleEntryBox entryBox = (SampleEntryBox) TrackState.find(mediaInfoBox, SampleEntryBox.class);
														// A sound track must resolve every box down to the
														// esds data; otherwise it falls through to the break
														// below and the tree is rejected.
														if (entryBox != null) {
															SampleTableBox tableBox = (SampleTableBox) TrackState.find(entryBox, SampleTableBox.class);
															if (sampleSizeInfo != null) {
																long audioTimescale = sampleSizeInfo.height;
																trackState.audioIndex = new SampleIndex(audioTimescale, tableBox);
																SampleDescriptionBox descBox = (SampleDescriptionBox) TrackState.find(tableBox, SampleDescriptionBox.class);
																if (descBox != null) {
																	AudioSampleEntry audioEntry = (AudioSampleEntry) TrackState.find(descBox, AudioSampleEntry.class);
																	if (audioEntry != null) {
																		AudioContainer audioConfig = (AudioContainer) TrackState.find(audioEntry, AudioContainer.class);
																		if (audioConfig != null) {
																			// Takes the first TrackBox among the descriptor's
																			// children, then the first EsdsBox among its
																			// children, with null when nothing matches.
																			Iterator iterator2 = audioConfig.descriptor.children.iterator();
																			ContainerBox aChild1;
																			while (true) {
																				if (!iterator2.hasNext()) {
																					aChild1 = null;
																					break;
																				}
																				aChild1 = (ContainerBox) iterator2.next();
																				if (TrackBox.class.isInstance(aChild1)) {
																					break;
																				}
																			}
																			TrackBox container = (TrackBox) aChild1;
																			if (container != null) {
																				Iterator iterator3 = container.children.iterator();
																				ContainerBox aChild;
																				while (true) {
																					if (!iterator3.hasNext()) {
																						aChild = null;
																						break;
																					}
																					aChild = (ContainerBox) iterator3.next();
																					if (EsdsBox.class.isInstance(aChild)) {
																						break;
																					}
																				}
																				EsdsBox esdsConfig = (EsdsBox) aChild;
																				if (esdsConfig != null) {
																					int channels = audioEntry.channels;
																					short sampleSize = audioEntry.sampleSize;
																					// The esds bytes are wrapped as the decoder
																					// configuration without copying.
																					ByteBuffer config = ByteBuffer.wrap(esdsConfig.data);
																					trackState.audioConfig = new AudioConfig(config, channels, sampleSize);
																					continue;
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
												break validTracks;
											}
											// With every media box accepted, the parse state is
											// dropped and the track is marked complete, so later
											// calls skip scanning.
											trackState.parseState = null;
											trackState.complete = true;
											break treeParsed;
										}
									}
									// Reached when the movie header is missing or a track is
									// rejected; the exception leaves onLoad with the status still
									// in state 1.
									throw new RuntimeException();
								}
							}
							// the box tree is not complete yet
							break initialization;
						}
					}
					// Formats are built once and cached on TrackState, and a null format means
					// that kind of track was not found.
					status.state = 2;
					TrackState trackInfo = status.trackState;
					int timescaleMs = trackInfo.timescaleMs;
					MediaFormat videoFormat;
					if (trackInfo.videoFormat == null) {
						VideoConfig videoConfig = trackInfo.videoConfig;
						if (videoConfig == null) {
							videoFormat = null;
						} else {
							// The SPS goes in csd-0 and the PPS in csd-1, which is how MediaCodec
							// takes AVC configuration.
							MediaFormat format = MediaFormat.createVideoFormat("video/avc", videoConfig.width, videoConfig.height);
							format.setByteBuffer("csd-0", videoConfig.sps);
							format.setByteBuffer("csd-1", videoConfig.pps);
							format.setInteger("profile", videoConfig.profile);
							format.setInteger("level", videoConfig.level);
							trackInfo.videoFormat = format;
							videoFormat = trackInfo.videoFormat;
						}
					} else {
						videoFormat = trackInfo.videoFormat;
					}
					trackInfo = status.trackState;
					MediaFormat audioFormat;
					if (trackInfo.audioFormat == null) {
						AudioConfig audioConfig = trackInfo.audioConfig;
						if (audioConfig == null) {
							audioFormat = null;
						} else {
							// The audio format uses the esds bytes as its csd-0 configuration.
							MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", audioConfig.sampleRate, audioConfig.channels);
							format.setByteBuffer("csd-0", audioConfig.config);
							trackInfo.audioFormat = format;
							audioFormat = trackInfo.audioFormat;
						}
					} else {
						audioFormat = trackInfo.audioFormat;
					}
					// hasAudio decides later whether audio samples are queued at all.
					status.hasAudio = audioFormat != null;
					WrappedMediaPlayer player = owner.player;
					FormatsReadyTask formatsTask = new FormatsReadyTask(player, videoFormat, audioFormat);
					// Formats are posted to the player's playbackHandler rather than delivered on
					// this thread, before any samples are queued.
					player.playbackHandler.post(new PlayerTask(player, formatsTask));
				}
			}
			// State 2 also runs in the same call that completed state 1, so bytes already buffered
			// are used at once.
			if (status.state == 2) {
				MovieDataState owner = this.owner;
				TrackState trackState = status.trackState;
				Reader reader1 = status.reader;
				ArrayList vList = new ArrayList();
				ArrayList aList = new ArrayList();
				ReadResult result;
				// Collects samples in ascending file offset across both tracks, stopping at the
				// first sample not fully buffered or when both tracks are exhausted.
				while (true) {
					int vOffset;
					// An exhausted track, and audio when there is no audio config, uses
					// Integer.MAX_VALUE so it never wins the comparison.
					if (trackState.videoPos < trackState.index.count) {
						vOffset = trackState.index.offsetAt(trackState.videoPos);
					} else {
						vOffset = Integer.MAX_VALUE;
					}
					int aOffset;
					if (trackState.audioConfig != null) {
						if (trackState.audioPos < trackState.audioIndex.count) {
							aOffset = trackState.audioIndex.offsetAt(trackState.audioPos);
						} else {
							aOffset = Integer.MAX_VALUE;
						}
					} else {
						aOffset = Integer.MAX_VALUE;
					}
					// read whichever sample comes first in the file
					if (vOffset < Math.min(aOffset, Integer.MAX_VALUE)) {
						// For example, with the next video sample at 1000 and audio at 1200, the
						// video sample is read first.
						SampleIndex vIndex = trackState.index;
						int vPos = trackState.videoPos;
						int vOffsetEntry = vIndex.offsetAt(vPos);
						int vSize = vIndex.sizeAt(vPos);
						long[] vTimes = vIndex.times;
						// The time is -1 when the times array has no entry for this sample, and
						// vEnd marks the track's last sample.
						long vTime = vTimes.length <= vPos ? -1L : vTimes[vPos];
						int vFlags = vIndex.flagsAt(vPos);
						boolean vEnd = vPos + 1 >= vIndex.count;
						// A sample that is not fully buffered ends the batch successfully with
						// videoPos unchanged, so the next delivery retries it.
						if (vOffsetEntry + vSize > reader1.limit) {
							result = new ReadResult(true, null, new SampleBatch(vList, aList));
						} else {
							ReadResult seekResult = reader1.seek(vOffsetEntry);
							if (!seekResult.success) {
								result = new ReadResult(false, seekResult.error, null);
							} else {
								ReadResult sliceResult = reader1.readSlice(vSize);
								if (sliceResult.success) {
									ReadSlice slice = (ReadSlice) sliceResult.value;
									// The position advances only after a successful slice, and the
									// loop goes on to the next earliest sample.
									trackState.videoPos++;
									vList.add(new SampleChunk(slice.data, slice.offset, vSize, vTime, vFlags, vEnd));
									continue;
								}
								result = new ReadResult(false, sliceResult.error, null);
							}
						}
					} else if (aOffset < Math.min(vOffset, Integer.MAX_VALUE)) {
						// Mirrors the video branch, using the audio index and audioPos.
						SampleIndex aIndex = trackState.audioIndex;
						int aPos = trackState.audioPos;
						int aOffsetEntry = aIndex.offsetAt(aPos);
						int aSize = aIndex.sizeAt(aPos);
						long[] aTimes = aIndex.times;
						long aTime = aTimes.length <= aPos ? -1L : aTimes[aPos];
						int aFlags = aIndex.flagsAt(aPos);
						boolean aEnd = aPos + 1 >= aIndex.count;
						if (aOffsetEntry + aSize > reader1.limit) {
							result = new ReadResult(true, null, new SampleBatch(vList, aList));
						} else {
							ReadResult seekResult = reader1.seek(aOffsetEntry);
							if (!seekResult.success) {
								result = new ReadResult(false, seekResult.error, null);
							} else {
								ReadResult sliceResult = reader1.readSlice(aSize);
								if (sliceResult.success) {
									ReadSlice slice = (ReadSlice) sliceResult.value;
									trackState.audioPos++;
									aList.add(new SampleChunk(slice.data, slice.offset, aSize, aTime, aFlags, aEnd));
									continue;
								}
								result = new ReadResult(false, sliceResult.error, null);
							}
						}
					} else {
						// Both tracks exhausted, or equal offsets, end the batch with what has
						// been collected.
						result = new ReadResult(true, null, new SampleBatch(vList, aList));
					}
					break;
				}
				// A seek or slice error is reported once, and nothing from this batch is queued.
				if (!result.success) {
					MediaSource error = result.error;
					if (status.state == 3) {
						return;
					}
					status.state = 3;
					owner.player.reportError(error);
					return;
				}
				ArrayList videoSamples = ((SampleBatch) result.value).videoSamples;
				MovieDataStatus queues = owner.status;
				boolean videoAvailable;
				boolean queuesFull;
				// The queue size is read and the batch appended under one lock, so the counts
				// match what was added.
				synchronized (queues.videoLock) {
					int queued = queues.videoQueue.size();
					int total = videoSamples.size() + queued;
					// videoAvailable is true only when the queue was empty and the batch adds
					// samples (e.g. 0 queued + 3 new); queuesFull is true when the combined count
					// exceeds 50 (e.g. 48 + 5 = 53).
					videoAvailable = queued < 1 && total >= 1;
					queuesFull = total > 50;
					for (SampleChunk entry : (ArrayList<SampleChunk>) videoSamples) {
						queues.videoQueue.addLast(entry);
					}
					if (!queues.videoQueue.isEmpty()) {
						boolean lastQueued = ((SampleChunk) queues.videoQueue.peekLast()).last;
					}
				}
				// The player is notified only when the queue goes from empty to non-empty, not on
				// every batch.
				if (videoAvailable) {
					WrappedMediaPlayer player = owner.player;
					VideoAvailableTask dispatch = new VideoAvailableTask(player);
					player.playbackHandler.post(new PlayerTask(player, dispatch));
				}
				// Audio is queued only when an audio format was built.
				if (status.hasAudio) {
					ArrayList audioSamples = ((SampleBatch) result.value).audioSamples;
					boolean audioAvailable;
					boolean audioFull;
					synchronized (queues.audioLock) {
						int queued = queues.audioQueue.size();
						int total = audioSamples.size() + queued;
						audioAvailable = queued < 1 && total >= 1;
						audioFull = total > 50;
						for (SampleChunk entry : (ArrayList<SampleChunk>) audioSamples) {
							queues.audioQueue.addLast(entry);
						}
						if (!queues.audioQueue.isEmpty()) {
							boolean lastQueued = ((SampleChunk) queues.audioQueue.peekLast()).last;
						}
					}
					if (audioAvailable) {
						WrappedMediaPlayer player = owner.player;
						AudioAvailableTask readready = new AudioAvailableTask(player);
						player.playbackHandler.post(new PlayerTask(player, readready));
					}
					// With audio present, both queues must exceed 50 to trigger the drain below;
					// without audio, the video queue alone decides.
					queuesFull &= audioFull;
				}
				// every queue holds more than 50 samples
				if (queuesFull) {
					status.source.drain();
				}
			}
		}
	}
}
