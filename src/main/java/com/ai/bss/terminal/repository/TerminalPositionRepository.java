/*
 * Spring Data JPA repository for TerminalPosition entities; findByPositionId returns the one
 * matching row, or null when none exists.
 */
package com.ai.bss.terminal.repository;

import com.ai.bss.terminal.model.TerminalPosition;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TerminalPositionRepository extends JpaRepository<TerminalPosition, Serializable> {

    TerminalPosition findByPositionId(Long positionId);
}
