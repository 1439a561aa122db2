package app.imaging.psd.internal.layers;

import app.imaging.psd.internal.collections.ElementList;
import app.imaging.psd.internal.common.system.errors.ArgumentNullException;
import app.imaging.psd.internal.common.system.groups.LayerGroupRef;
import app.imaging.psd.internal.common.system.header.PsdHeader;
import app.imaging.psd.internal.common.system.helpers.ArrayHelper;
import app.imaging.psd.internal.common.system.helpers.EffectKey;
import app.imaging.psd.internal.common.system.helpers.EventArgs;
import app.imaging.psd.internal.common.system.helpers.MessageBuilder;
import app.imaging.psd.internal.common.system.helpers.TypeTokens;
import app.imaging.psd.internal.common.system.helpers.ValueRounder;
import app.imaging.psd.internal.common.system.io.LayerIo;
import app.imaging.psd.internal.common.system.loading.LayerInitTask;
import app.imaging.psd.internal.common.system.ops.Operations;
import app.imaging.psd.internal.common.system.strings.NameHelper;
import app.imaging.psd.internal.common.system.text.Charsets;
import app.imaging.psd.internal.exceptions.ExportException;
import app.imaging.psd.internal.image.Canvas;
import app.imaging.psd.internal.image.LayerBase;
import shaded.imaging.engine.core.model.OffsetStream;
import shaded.imaging.engine.core.model.Rectangle;
import app.imaging.psd.internal.image.RenderContext;
import app.imaging.psd.internal.image.Transparency;
import app.imaging.psd.internal.render.Renderer;
import app.imaging.psd.internal.resources.ChannelGroup;
import app.imaging.psd.internal.resources.FillInfo;
import app.imaging.psd.internal.resources.GroupName;
import app.imaging.psd.internal.resources.LayerMetadata;
import app.imaging.psd.internal.resources.LayerPosition;
import app.imaging.psd.internal.resources.SectionDivider;
import app.imaging.psd.internal.sections.LayerGroup;
import app.imaging.psd.internal.streams.Stream;
import app.imaging.psd.internal.sync.SyncHandler;

public class PsdLayer extends LayerBase implements Transparency {

	private int offsetX;
	private int offsetY;
	private long marker = 0x6e6f726dL;

	public static int scaleByDepth(final int bitsPerPixel, final int length) {
		switch (bitsPerPixel) {
			case 1:
			case 8:
				return length;
			case 16:
				return length << 1;
			case 24:
				return length * 3;
			case 32:
				return length << 2;
		}
		return 0;
	}

	public final int scaleToDepth(int value) {
		return scaleByDepth(value, ((ExtendedBounds) bounds).getMaxX() - ((ExtendedBounds) bounds).getMinX());
	}

	public final int scaleByWidth(int value) {
		return scaleByDepth(value, getWidth());
	}

	public final void setMarker(long value) {
		synchronized (syncRoot) {
			marker = value;
		}
	}

	public final void setBoundsAndReset(Bounds value) {
		synchronized (syncRoot) {
			bounds = value;
			// channels with ids -2 and -3 are removed when the bounds are cleared
			if (value == null && getChannels() != null) {
				int count = getChannels().length;
				int[] indices = new int[]{-1, 1};
				int lastFreeIndex = 0;
				for (int i = 0; i < count; i++) {
					if ((getChannels()[i].getChannelId() == -2) || (getChannels()[i].getChannelId() == -3)) {
						indices[lastFreeIndex] = i;
						lastFreeIndex++;
					}
				}
				ElementList<Channel> list = new ElementList<Channel>();
				list.addAll(ArrayHelper.asList(getChannels()));
				// remove from the highest index down so earlier removals do not shift later ones
				for (int m = lastFreeIndex - 1; m >= 0; m--) {
					list.removeAt(indices[m]);
				}
				channels = list.toArray(new Channel[0]);
			}
		}
	}

	public final boolean isVisible() {
		synchronized (syncRoot) {
			return (getFlags() & 0xff & (1 << bitIndex)) == 0;
		}
	}

	private PsdLayer(PsdHeader header, RenderContext context) {
		this.header = header;
		this.context = context;
		this.initialize(new LayerInitTask(this, context, header));
	}

	public static PsdLayer create(PsdHeader header, RenderContext context) {
		return new PsdLayer(header, context);
	}

	public final RenderContext getContext() {
		synchronized (syncRoot) {
			return context;
		}
	}

	public final int getTop() {
		synchronized (syncRoot) {
			return top;
		}
	}

	@Override
	public boolean hasTransparency() {
		synchronized (syncRoot) {
			if (channels == null) {
				return false;
			} else {
				for (int i = 0; i < channels.length; i++) {
					if (channels[i].getChannelId() == -1) {
						return true;
					}
				}
				return false;
			}
		}
	}

	private String getDisplayName() {
		synchronized (syncRoot) {
			GroupName groupName = (GroupName) findEffect(Operations.keyOf(GroupName.class));
			if (groupName == null) {
				return name;
			}
			boolean isGroup = getWidth() == 0 && getHeight() == 0;

			String displayName = groupName.getGroupName();

			if (isGroup) {
				SectionDivider sectionDivider =
						(SectionDivider) findEffect(Operations.keyOf(SectionDivider.class));
				if (sectionDivider != null && sectionDivider.getType() == 3) {
					displayName = "<End of layer group> (Service psd layer)";
				} else {
					displayName = MessageBuilder.concat("Layer group: ", groupName.getGroupName());
				}
			}

			if (displayName.length() > 2 && MessageBuilder.isEqualTo(MessageBuilder.substring(displayName, displayName.length() - 1, 1), "\u0000")) {
				displayName = MessageBuilder.substring(displayName, 0, displayName.length() - 1);
			}
			return displayName;
		}
	}

	private String name = MessageBuilder.EMPTY;
	private int left;
	private int top;
	private int right;
	private int bottom;
	private int bitIndex = 1;
	private byte opacity;
	private byte clipping;
	private byte flags;
	private Channel[] channels; //PSD file decoded channels
	private byte layerFlags;
	private BlendData blendData;
	private Bounds bounds;
	private Effect[] effects;
	private SyncHandler syncHandler;
	private PsdHeader header;
	private RenderContext context;
	private Renderer renderer;

	private final Object lock = new Object();

	@Override
	protected final void setOffset(int offsetX, int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.bottom = this.top + offsetY;
		this.right = this.left + offsetX;
	}

	private Effect findEffect(EffectKey key) {
		if (effects != null) {
			for (Effect info : effects) {
				if (info != null && TypeTokens.typeOf(info) == key) {
					return info;
				}
			}
		}
		return null;
	}

	@Override
	protected void release() {
		if (renderer != null) {
			renderer.dispose();
		}
		renderer = null;

		if (effects != null) {
			for (Effect info : effects) {
				LayerGroupRef group = Operations.castTo(info, LayerGroupRef.class);
				if (group != null && group.getLayers() != null) {
					PsdLayer[] layers = group.getLayers();
					int count = layers.length;
					for (int i = 0; i < count; i++) {
						PsdLayer layer = layers[i];
						if (layer != null && !layer.isDisposed()) {
							layer.dispose();
						}
					}
				}
			}
		}
		effects = null;
		channels = null;
		super.release();
	}

	private byte getLayerFlags() {
		synchronized (syncRoot) {
			return layerFlags;
		}
	}

	private LayerMetadata findInfoBlock() {
		return (LayerMetadata) findEffect(Operations.keyOf(LayerMetadata.class));
	}

	private ChannelGroup findChannelGroup() {
		LayerGroup layerSection = (LayerGroup) getParentGroup();
		if (layerSection == null || layerSection.getChildren() == null) {
			return null;
		}
		for (Effect info : layerSection.getChildren()) {
			if (Operations.isInstance(info, ChannelGroup.class)) {
				return (ChannelGroup) info;
			}
		}
		return null;
	}

	public final void updateChannels() {
		for (Channel channel : channels) {
			channel.setCompression(channel.getCompression());
		}
	}

	private int computeSize() {
		synchronized (syncRoot) {
			int len = 9;
			if (getBounds() != null) {
				len += getBounds().getLength();
			}
			if (getBlendData() != null) {
				len += getBlendData().getLength();
			}

			if (getName() != null) {
				int nameLen = Charsets.getDefault().byteCount(getName());
				int lengthWithPrefix = nameLen + 1;
				len += ((lengthWithPrefix % 4) != 0) ? nameLen + (4 - (lengthWithPrefix % 4)) : nameLen;
			}
			if (getEffects() != null) {
				for (Effect info : getEffects()) {
					len += info.getSize() + info.lengthFor(header.getVersion());
					if ((info.getSize() % 4) != 0) {
						len += 4 - (info.getSize() % 4);
					}
				}
			}
			return len;
		}
	}

	public final int getTotalSize() {
		synchronized (syncRoot) {
			int len = 0;
			if (getChannelCount() > 0) {
				for (Channel channel : channels) {
					len += channel.getDataLength() + 6;
					if (header.getVersion() == 2) {
						len += 4;
					}
				}
			}
			LayerMetadata block = findInfoBlock();
			if (block != null) {
				block.prepare();
			}
			// fixed-size fields of the layer record
			len += 34;
			return len + computeSize();
		}
	}

	@Override
	public int getInfoLength() {
		synchronized (syncRoot) {
			ensureLoaded();
			return getRenderer().getLength();
		}
	}

	@Override
	protected final void writeTo(Stream stream) {
		ensureLoaded();
		OffsetStream offsetStream = new OffsetStream(stream);
		try {
			Renderer render = getRenderer();
			int version = render.getVersion();
			render.getLength();
			writeStream(offsetStream, version);
		} finally {
			offsetStream.close();
		}
	}

	private Renderer getRenderer() {
		synchronized (syncRoot) {
			return renderer;
		}
	}

	private void syncBoundsObjects() {
		if (getEffects() == null) {
			return;
		}
		for (Effect info : effects) {
			if (Operations.isInstance(info, LayerPosition.class)) {
				LayerPosition boundsInfo = (LayerPosition) info;
				boundsInfo.setLeft(left);
				boundsInfo.setTop(top);
				return;
			}
		}
	}

	public final void setBoundsFrom(Rectangle rect) {
		this.left = rect.getLeft();
		this.top = rect.getTop();
		this.right = rect.getRight();
		this.bottom = rect.getBottom();
	}

	public final boolean isLocked() {
		return locked;
	}

	public final void setLocked(boolean value) {
		locked = value;
	}

	public final int getLeft() {
		synchronized (syncRoot) {
			return left;
		}
	}

	private boolean locked;

	private void checkExportable() {
		if (getBottom() == 0 || getRight() == 0 || MessageBuilder.contains(name, "<Layer group>")) {
			throw new ExportException("Current layer can not be exported to raster format. This could be caused the reason: it is grouping layer.");
		}
	}

	protected PsdLayer(PsdLayer old) {
		blendData = old.blendData;
		bounds = old.bounds;
		renderer = old.renderer;
		left = old.left;
		name = old.name;
		opacity = old.opacity;
		context = old.context;
		effects = old.effects;
		right = old.right;
		top = old.top;
		offsetX = old.offsetX;
		bitIndex = old.bitIndex;
		offsetY = old.offsetY;
		flags = old.flags;
		marker = old.marker;
		channels = old.channels;
		clipping = old.clipping;
		layerFlags = old.layerFlags;
		header = old.header;
		bottom = old.bottom;
		syncHandler = old.syncHandler;
	}

	protected Object cloneLayer() {
		return new PsdLayer(this);
	}

	public final void setLeft(int value) {
		synchronized (syncRoot) {
			left = value;
			markDirty(true);
			syncBoundsObjects();
		}
	}

	public final byte getFillOpacity() {
		synchronized (syncRoot) {
			double alpha = (double) (getOpacity() & 0xff) / (double) 255;
			double fillOpacity = 100;
			FillInfo fillInfo =
					(FillInfo) findEffect(Operations.keyOf(FillInfo.class));
			if (fillInfo != null) {
				fillOpacity = ((double) (fillInfo.getOpacityValue() & 0xff) / (double) 255) * 100;
				fillOpacity =
						ValueRounder.round(Double.valueOf(fillOpacity));
			}
			alpha *= fillOpacity / 100;
			return Operations.toByte(alpha * 255);
		}
	}

	public final Object getLayerData() {
		if (getSource() != null) {
			return getSource().getData();
		}
		return lock;
	}

	public final Effect[] getEffects() {
		synchronized (syncRoot) {
			return effects;
		}
	}

	public final byte getOpacity() {
		synchronized (syncRoot) {
			return opacity;
		}
	}

	public final void setTop(int value) {
		synchronized (syncRoot) {
			top = value;
			markDirty(true);
			syncBoundsObjects();
		}
	}

	public final int getRight() {
		synchronized (syncRoot) {
			return right;
		}
	}

	public final BlendData getBlendData() {
		synchronized (syncRoot) {
			return blendData;
		}
	}

	public final void setHeader(PsdHeader value) {
		synchronized (syncRoot) {
			header = value;
		}
	}

	public final String getName() {
		synchronized (syncRoot) {
			return name;
		}
	}

	public final void layerName(String value) {
		this.name = value;
	}

	public final Channel[] getChannels() {
		synchronized (syncRoot) {
			return channels;
		}
	}

	public final int getChannelCount() {
		synchronized (syncRoot) {
			int count = 0;
			Channel[] targetChannels = getChannels();
			if (targetChannels != null) {
				count = targetChannels.length;
			}
			return count;
		}
	}

	public final void setRight(int value) {
		synchronized (syncRoot) {
			right = value;
			markDirty(true);
		}
	}

	public final long getMarker() {
		synchronized (syncRoot) {
			return marker;
		}
	}

	public final int scaleToBounds(int scale) {
		return scaleByDepth(scale, ((bounds.getBottom() - bounds.getTop())));
	}

	public final Bounds getBounds() {
		synchronized (syncRoot) {
			return bounds;
		}
	}

	public final void setChannels(Channel[] channels) {
		synchronized (syncRoot) {
			this.channels = channels;
			markDirty(true);
		}
	}

	public final Rectangle getRect() {
		return new Rectangle(getLeft(), getTop(), getWidth(), getHeight());
	}

	public final void setName(String value) {
		synchronized (syncRoot) {
			if (value == null) {
				throw new ArgumentNullException("value");
			}
			NameHelper.checkName(value);
			name = value;
		}
	}
	public final void writeStream(OffsetStream stream, int version) {
		if (stream == null) {
			throw new ArgumentNullException("streamContainer is empty");
		}
		stream.writeBytes(LayerIo.writeInt(getTop()));
		stream.writeBytes(LayerIo.writeInt(getLeft()));
		stream.writeBytes(LayerIo.writeInt(getBottom()));
		stream.writeBytes(LayerIo.writeInt(getRight()));

		stream.writeBytes(LayerIo.writeShort(getChannelCount()));
		int padding = Operations.ceilDiv(getChannelCount(), 8);
		if (padding > 0) {
			for (Channel channel : getChannels()) {
				channel.writeChannel(stream, header.getVersion());
			}
		}
		stream.writeBytes(LayerIo.writeInt(getSignature()));
		stream.writeBytes(LayerIo.writeInt((int) getMarker()));
		stream.writeByte(getOpacity());
		stream.writeByte(getClipping());
		stream.writeByte(getFlags());
		stream.writeByte(getLayerFlags());

		stream.writeBytes(LayerIo.writeInt(computeSize()));
		if (getBounds() != null) {
			getBounds().writeTo(stream);
		} else {
			stream.writeBytes(new byte[4]);
		}
		if (getBlendData() != null) {
			getBlendData().writeData(stream);
		} else {
			stream.writeBytes(new byte[4]);
		}

		int offset;
		offset = NameHelper.writeName(stream, getName());
		padding = offset % 4;
		if (padding != 0) {
			stream.writeBytes(new byte[4 - padding]);
		}

		if (getEffects() != null) {
			for (Effect info : getEffects()) {
				offset = info.getSize() % 4;
				info.writeTo(stream, version);
				if (offset != 0) {
					stream.writeBytes(new byte[4 - offset]);
				}
			}
		}
	}

	public final int getBottom() {
		synchronized (syncRoot) {
			return bottom;
		}
	}

	public final void setBottom(int value) {
		synchronized (syncRoot) {
			bottom = value;
			markDirty(true);
		}
	}

	public final byte getFlags() {
		synchronized (syncRoot) {
			return flags;
		}
	}

	public final void setFlags(byte value) {
		synchronized (syncRoot) {
			flags = value;
		}
	}

	public final void setOpacity(byte value) {
		synchronized (syncRoot) {
			opacity = value;
		}
	}

	public PsdLayer() {
		this(createHeader(), null);
	}

	private static PsdHeader createHeader() {
		PsdHeader psdHeader = new PsdHeader();
		psdHeader.setVersion((short) 3);
		return psdHeader;
	}

	public final void setLayerFlags(byte value) {
		synchronized (syncRoot) {
			layerFlags = value;
		}
	}

	public void onEffectsChanged() {
	}

	@Override
	public void renderText(String path, Canvas canvas) {
		checkExportable();
		super.renderText(path, canvas);
	}

	@Override
	public void renderTextWithInfo(String path, Canvas canvas, Rectangle imageRegion) {
		checkExportable();
		super.renderTextWithInfo(path, canvas, imageRegion.getBounds());
	}

	public final byte getClipping() {
		synchronized (syncRoot) {
			return clipping;
		}
	}

	public final void setClipping(byte value) {
		synchronized (syncRoot) {
			clipping = value;
		}
	}

	private int getSignature() {
		synchronized (syncRoot) {
			return 0x3842494D;
		}
	}

	public final void setEffects(Effect[] effects) {
		synchronized (syncRoot) {
			this.effects = effects;
			onEffectsChanged();
			LayerMetadata metadata = findInfoBlock();
			if (metadata == null) {
				return;
			}
			if (syncHandler == null) {
				LayerMetadata block = findInfoBlock();
				if (block == null) {
					block = LayerMetadata.create();
					block.setEnabled(true);
					ElementList<Effect> list = new ElementList<>(getEffects());
					list.add(block);
					setEffects(list.toArray(new Effect[0]));
				}
				syncHandler = SyncHandler.create(block, findChannelGroup());
				syncHandler.syncEvent.add(new BoundsSync(this));
			}
			syncHandler.sync(metadata, findChannelGroup());
		}
	}

	public final void setBlendData(BlendData blendData) {
		synchronized (syncRoot) {
			this.blendData = blendData;
		}
	}

	public final PsdHeader getHeader() {
		synchronized (syncRoot) {
			return header;
		}
	}

	public final PsdLayer copy() {
		return (PsdLayer) cloneLayer();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		PsdLayer layer = (PsdLayer) obj;
		if (layer.channels != null && channels != null && (channels.length != layer.channels.length)) {
			return false;
		} else if ((layer.channels == null && channels != null) || (layer.channels != null && channels == null)) {
			return false;
		}
		if (layer.effects != null && effects != null && (effects.length != layer.effects.length)) {
			return false;
		} else if ((layer.effects == null && effects != null) || (layer.effects != null && effects == null)) {
			return false;
		}

		return layer.getId().equals(getId()) && MessageBuilder.isEqualTo(layer.getDisplayName(), getDisplayName());
	}

	@Override
	public int hashCode() {
		if (isDisposed()) {
			return 0;
		} else {
			int hash = getId().hashCode() ^ getDisplayName().hashCode();
			if (channels != null) {
				hash = hash ^ channels.length;
			}

			if (effects != null) {
				hash = hash ^ effects.length;
			}
			return hash;
		}
	}

	@Override
	public int getHeight() {
		synchronized (syncRoot) {
			return bottom - top;
		}
	}

	@Override
	public int getWidth() {
		synchronized (syncRoot) {
			return right - left;
		}
	}

	// moves the sending channel group into the parent group's children
	static void moveChannelGroupToParent(PsdLayer layer, Object sender, EventArgs e) {
		LayerGroup parent = (LayerGroup) layer.getParentGroup();
		ElementList<Effect> children = new ElementList<>(parent.getChildren());
		for (Effect info : parent.getChildren()) {
			if (Operations.isInstance(info, ChannelGroup.class)) {
				children.remove(info);
				break;
			}
		}
		children.add((ChannelGroup) sender);
		parent.setChildren(children.toArray(new Effect[0]));
	}

}
