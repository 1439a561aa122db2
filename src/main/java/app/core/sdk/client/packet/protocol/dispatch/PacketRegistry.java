/*
 * Maps 16-bit packet opcodes to handler objects so callers can pick the code for a packet by its
 * opcode. A static initializer builds the table once, before any lookup can run, with one new
 * handler instance for each of 54 distinct opcodes from 16385 to 16442. Opcodes 16389 to 16391 and
 * 16439 are not registered. getHandler is the only entry point, and it reads the shared static
 * table and fallback. It returns the registered instance for a known opcode and the fallback for
 * any other, so callers never need to test for a missing entry.
 */
package app.core.sdk.client.packet.protocol.dispatch;

import app.core.sdk.client.packet.protocol.handler.Handler16429;
import app.core.sdk.client.packet.protocol.handler.Handler16424;
import app.core.sdk.client.packet.protocol.handler.Handler16398;
import app.core.sdk.client.packet.protocol.handler.Handler16425;
import app.core.sdk.client.packet.protocol.handler.Handler16420;
import app.core.sdk.client.packet.protocol.handler.Handler16404;
import app.core.sdk.client.packet.protocol.handler.Handler16421;
import app.core.sdk.client.packet.protocol.handler.Handler16432;
import app.core.sdk.client.packet.protocol.handler.Handler16422;
import app.core.sdk.client.packet.protocol.handler.Handler16410;
import app.core.sdk.client.packet.protocol.handler.Handler16440;
import app.core.sdk.client.packet.protocol.handler.Handler16434;
import app.core.sdk.client.packet.protocol.handler.Handler16395;
import app.core.sdk.client.packet.protocol.handler.Handler16409;
import app.core.sdk.client.packet.protocol.handler.Handler16437;
import app.core.sdk.client.packet.protocol.handler.Handler16397;
import app.core.sdk.client.packet.protocol.handler.Handler16402;
import app.core.sdk.client.packet.protocol.handler.Handler16406;
import app.core.sdk.client.packet.protocol.handler.Handler16418;
import app.core.sdk.client.packet.protocol.handler.Handler16412;
import app.core.sdk.client.packet.protocol.handler.Handler16413;
import app.core.sdk.client.packet.protocol.handler.Handler16427;
import app.core.sdk.client.packet.protocol.handler.Handler16417;
import app.core.sdk.client.packet.protocol.handler.Handler16428;
import app.core.sdk.client.packet.protocol.handler.Handler16436;
import app.core.sdk.client.packet.protocol.handler.Handler16393;
import app.core.sdk.client.packet.protocol.handler.Handler16394;
import app.core.sdk.client.packet.protocol.handler.Handler16433;
import app.core.sdk.client.packet.protocol.handler.Handler16392;
import app.core.sdk.client.packet.protocol.handler.Handler16442;
import app.core.sdk.client.packet.protocol.handler.Handler16396;
import app.core.sdk.client.packet.protocol.handler.Handler16441;
import app.core.sdk.client.packet.protocol.handler.Handler16435;
import app.core.sdk.client.packet.protocol.handler.Handler16431;
import app.core.sdk.client.packet.protocol.handler.Handler16403;
import app.core.sdk.client.packet.protocol.handler.Handler16405;
import app.core.sdk.client.packet.protocol.handler.Handler16399;
import app.core.sdk.client.packet.protocol.handler.Handler16388;
import app.core.sdk.client.packet.protocol.handler.Handler16387;
import app.core.sdk.client.packet.protocol.handler.Handler16415;
import app.core.sdk.client.packet.protocol.handler.Handler16438;
import app.core.sdk.client.packet.protocol.handler.Handler16385;
import app.core.sdk.client.packet.protocol.handler.Handler16416;
import app.core.sdk.client.packet.protocol.handler.Handler16414;
import app.core.sdk.client.packet.protocol.handler.Handler16386;
import app.core.sdk.client.packet.protocol.handler.Handler16400;
import app.core.sdk.client.packet.protocol.handler.Handler16411;
import app.core.sdk.client.packet.protocol.handler.Handler16419;
import app.core.sdk.client.packet.protocol.handler.Handler16426;
import app.core.sdk.client.packet.protocol.handler.Handler16408;
import app.core.sdk.client.packet.protocol.handler.Handler16407;
import app.core.sdk.client.packet.protocol.handler.Handler16423;
import app.core.sdk.client.packet.protocol.handler.Handler16401;
import app.core.sdk.client.packet.protocol.dispatch.FallbackHandler;
import app.core.sdk.client.packet.protocol.handler.Handler16430;

/**
 * Has only static state and one static lookup method, and is package-private, so only code in this
 * package can call getHandler directly.
 */
final class PacketRegistry {
   // Returned for opcodes that have no registered handler.
   private static PacketHandler fallbackHandler;
   /**
    * Keys are boxed Short opcodes and values are handler instances. It is filled only in the
    * static block below, and no shown code changes it afterwards, so each lookup sees the same 54
    * entries.
    */
   private static app.core.sdk.client.collection.LookupTable<Short, PacketHandler> handlers;

   /**
    * The result is never null. For example, getHandler((short) 16437) returns the Handler16437
    * instance stored below, while getHandler((short) 16439) or any negative opcode finds no key
    * and returns the fallback handler.
    */
   public static PacketHandler getHandler(short opcode) {
      // Two lookups are made: containsKey decides the case, and fetch runs only on a hit. An
      // opcode that is absent therefore falls through to fallbackHandler instead of reaching
      // fetch.
      return handlers.containsKey(Short.valueOf(opcode))?(PacketHandler)handlers.fetch(Short.valueOf(opcode)):fallbackHandler;
   }

   static {
      // The fallback is assigned before the table is built. Java finishes this static block before
      // getHandler can run, so the fallback is set by the time any lookup needs it.
      fallbackHandler = new FallbackHandler();
      // The table starts empty, and every store call below adds one key. Any opcode not stored
      // here reaches the fallback.
      handlers = new app.core.sdk.client.collection.LookupTable<>();
      // The (short) cast is required because the literals are int. Every opcode registered here is
      // below 32767, so the cast keeps each value unchanged. The keys are all distinct, so the
      // unsorted order of these calls has no effect on what getHandler returns.
      handlers.store((short) 16437, new Handler16437());
      handlers.store((short) 16433, new Handler16433());
      handlers.store((short) 16435, new Handler16435());
      handlers.store((short) 16434, new Handler16434());
      handlers.store((short) 16436, new Handler16436());
      handlers.store((short) 16387, new Handler16387());
      handlers.store((short) 16386, new Handler16386());
      handlers.store((short) 16388, new Handler16388());
      handlers.store((short) 16385, new Handler16385());
      handlers.store((short) 16393, new Handler16393());
      handlers.store((short) 16402, new Handler16402());
      handlers.store((short) 16409, new Handler16409());
      handlers.store((short) 16407, new Handler16407());
      handlers.store((short) 16408, new Handler16408());
      handlers.store((short) 16438, new Handler16438());
      handlers.store((short) 16399, new Handler16399());
      handlers.store((short) 16410, new Handler16410());
      handlers.store((short) 16411, new Handler16411());
      handlers.store((short) 16397, new Handler16397());
      handlers.store((short) 16405, new Handler16405());
      handlers.store((short) 16401, new Handler16401());
      handlers.store((short) 16395, new Handler16395());
      handlers.store((short) 16412, new Handler16412());
      handlers.store((short) 16406, new Handler16406());
      handlers.store((short) 16398, new Handler16398());
      handlers.store((short) 16404, new Handler16404());
      handlers.store((short) 16400, new Handler16400());
      handlers.store((short) 16396, new Handler16396());
      handlers.store((short) 16394, new Handler16394());
      handlers.store((short) 16403, new Handler16403());
      // Registration order does not match numeric order. To check whether an opcode is registered,
      // search for its value rather than scanning for a gap in sequence.
      handlers.store((short) 16392, new Handler16392());
      handlers.store((short) 16440, new Handler16440());
      handlers.store((short) 16414, new Handler16414());
      handlers.store((short) 16419, new Handler16419());
      handlers.store((short) 16420, new Handler16420());
      handlers.store((short) 16417, new Handler16417());
      handlers.store((short) 16418, new Handler16418());
      handlers.store((short) 16413, new Handler16413());
      handlers.store((short) 16416, new Handler16416());
      handlers.store((short) 16415, new Handler16415());
      handlers.store((short) 16423, new Handler16423());
      handlers.store((short) 16424, new Handler16424());
      handlers.store((short) 16425, new Handler16425());
      handlers.store((short) 16422, new Handler16422());
      handlers.store((short) 16421, new Handler16421());
      handlers.store((short) 16442, new Handler16442());
      handlers.store((short) 16441, new Handler16441());
      handlers.store((short) 16428, new Handler16428());
      handlers.store((short) 16427, new Handler16427());
      handlers.store((short) 16431, new Handler16431());
      handlers.store((short) 16430, new Handler16430());
      handlers.store((short) 16432, new Handler16432());
      handlers.store((short) 16426, new Handler16426());
      // Each handler created in this block is one shared instance. Every later getHandler call for
      // that opcode returns the same object, so any fields it keeps persist from one packet to the
      // next.
      handlers.store((short) 16429, new Handler16429());
   }
}
