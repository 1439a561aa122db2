/*
 * Maps 16-bit packet ids to handler objects so each incoming id can be routed to code that
 * processes it. Class initialisation first creates the shared default handler and an empty map,
 * then the static block fills the map with one handler instance per supported id. Callers look ids
 * up through getHandler, which never returns null: any id without an entry gets the default
 * handler. Because the map is filled during class initialisation, every lookup sees the full
 * table.
 */
package app.main.lib.core.protocol.packet.registry;

import app.main.lib.core.protocol.packet.handlers.DefaultPacketHandler;
import app.main.lib.core.protocol.packet.handlers.Packet16385Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16386Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16387Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16388Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16392Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16393Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16394Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16395Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16396Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16397Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16398Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16399Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16400Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16401Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16402Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16403Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16404Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16405Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16406Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16407Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16408Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16409Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16410Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16411Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16412Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16413Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16414Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16415Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16416Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16417Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16418Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16419Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16420Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16422Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16423Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16424Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16425Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16426Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16427Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16428Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16429Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16430Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16431Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16432Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16433Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16434Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16435Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16436Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16437Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16438Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16440Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16441Handler;
import app.main.lib.core.protocol.packet.handlers.Packet16442Handler;
import app.main.lib.core.util.LookupMap;

/**
 * Holds only static state and is final, so it serves as a process-wide lookup table rather than an
 * object to instantiate or extend.
 */
public final class PacketRegistry {

    /**
     * One default instance is shared by every unregistered id, so it must not keep per-packet
     * state between calls.
     */
    public static final DefaultPacketHandler defaultHandler = new DefaultPacketHandler();
    /**
     * Keyed by boxed Short, which is why each registration casts its literal to short. The map is
     * public and mutable, so code outside this class can add or replace entries after start-up,
     * and getHandler will see those changes.
     */
    public static final LookupMap<Short, PacketHandler> handlers = new LookupMap<>();
    
    // Falls back to the default handler for ids without a registered handler.
    public static PacketHandler getHandler(short id) {
        // The short id is autoboxed to Short for both calls, so it matches keys stored with the
        // (short) casts below. The containsKey check is what sends absent ids to the default
        // handler. For example, getHandler((short) 16386) returns the Packet16386Handler instance,
        // while getHandler((short) 16389) returns defaultHandler because 16389 is never
        // registered.
        return handlers.containsKey(id) ? (PacketHandler) handlers.getEntry(id) : defaultHandler;
    }

    static {

        // Runs after both static fields above have been initialised, because Java runs static
        // initialisers in text order, so handlers is never null here. Every value here fits in a
        // signed short (at most 32767), so none of the casts wrap to a negative key.
        handlers.putEntry((short) 16385, new Packet16385Handler());
        handlers.putEntry((short) 16386, new Packet16386Handler());
        handlers.putEntry((short) 16387, new Packet16387Handler());
        handlers.putEntry((short) 16388, new Packet16388Handler());
        // The ids jump from 16388 to 16392, so 16389, 16390 and 16391 have no entry and resolve to
        // the default handler.
        handlers.putEntry((short) 16392, new Packet16392Handler());
        handlers.putEntry((short) 16393, new Packet16393Handler());
        handlers.putEntry((short) 16394, new Packet16394Handler());
        handlers.putEntry((short) 16395, new Packet16395Handler());
        handlers.putEntry((short) 16396, new Packet16396Handler());
        handlers.putEntry((short) 16397, new Packet16397Handler());
        handlers.putEntry((short) 16398, new Packet16398Handler());
        handlers.putEntry((short) 16399, new Packet16399Handler());
        handlers.putEntry((short) 16400, new Packet16400Handler());
        handlers.putEntry((short) 16401, new Packet16401Handler());
        handlers.putEntry((short) 16402, new Packet16402Handler());
        handlers.putEntry((short) 16403, new Packet16403Handler());
        handlers.putEntry((short) 16404, new Packet16404Handler());
        handlers.putEntry((short) 16405, new Packet16405Handler());
        handlers.putEntry((short) 16406, new Packet16406Handler());
        handlers.putEntry((short) 16407, new Packet16407Handler());
        handlers.putEntry((short) 16408, new Packet16408Handler());
        handlers.putEntry((short) 16409, new Packet16409Handler());
        handlers.putEntry((short) 16410, new Packet16410Handler());
        handlers.putEntry((short) 16411, new Packet16411Handler());
        handlers.putEntry((short) 16412, new Packet16412Handler());
        handlers.putEntry((short) 16413, new Packet16413Handler());
        handlers.putEntry((short) 16414, new Packet16414Handler());
        handlers.putEntry((short) 16415, new Packet16415Handler());
        handlers.putEntry((short) 16416, new Packet16416Handler());
        handlers.putEntry((short) 16417, new Packet16417Handler());
        handlers.putEntry((short) 16418, new Packet16418Handler());
        handlers.putEntry((short) 16419, new Packet16419Handler());
        handlers.putEntry((short) 16420, new Packet16420Handler());
        // Registered in the same way as its neighbours. The fully qualified class name only
        // changes how the type is referenced, not how the entry is stored or found.
        handlers.putEntry((short) 16421, new app.main.lib.core.protocol.packet.handlers.Packet16421Handler());
        handlers.putEntry((short) 16422, new Packet16422Handler());
        handlers.putEntry((short) 16423, new Packet16423Handler());
        handlers.putEntry((short) 16424, new Packet16424Handler());
        handlers.putEntry((short) 16425, new Packet16425Handler());
        handlers.putEntry((short) 16426, new Packet16426Handler());
        handlers.putEntry((short) 16427, new Packet16427Handler());
        handlers.putEntry((short) 16428, new Packet16428Handler());
        handlers.putEntry((short) 16429, new Packet16429Handler());
        handlers.putEntry((short) 16430, new Packet16430Handler());
        handlers.putEntry((short) 16431, new Packet16431Handler());
        handlers.putEntry((short) 16432, new Packet16432Handler());
        handlers.putEntry((short) 16433, new Packet16433Handler());
        handlers.putEntry((short) 16434, new Packet16434Handler());
        handlers.putEntry((short) 16435, new Packet16435Handler());
        handlers.putEntry((short) 16436, new Packet16436Handler());
        handlers.putEntry((short) 16437, new Packet16437Handler());
        handlers.putEntry((short) 16438, new Packet16438Handler());
        // The sequence skips 16439, so that id falls through to the default handler in getHandler.
        handlers.putEntry((short) 16440, new Packet16440Handler());
        handlers.putEntry((short) 16441, new Packet16441Handler());
        // Last registration. Each handler here is created once and the same instance is returned
        // for every lookup of its id. To support a new id, add a putEntry line with a (short) cast
        // and a value no greater than 32767; otherwise it will silently resolve to the default
        // handler.
        handlers.putEntry((short) 16442, new Packet16442Handler());
    }

}
